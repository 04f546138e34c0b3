/*
 * Wraps a list of short shop items for subscriptions together with a page count and an item count.
 * The counters start at 0 and 100 until a caller sets them. The list comes from the constructor
 * and can be replaced.
 */
package ru.selvatra.android.domain.models.subscribe;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class SubscriptionsList {

    /**
     * These defaults stay in effect unless a setter is called; nothing here ties either counter to
     * the size of the list.
     */
    private int mPagesCount = 0;
    private int mItemsCount = 100;
    private List<ShortShopItem> items;

    public SubscriptionsList(List<ShortShopItem> items) {
        this.items = items;
    }

    public int getPagesCount() {
        return mPagesCount;
    }

    public void setPagesCount(int mPagesCount) {
        this.mPagesCount = mPagesCount;
    }

    public int getItemsCount() {
        return mItemsCount;
    }

    public void setItemsCount(int mItemsCount) {
        this.mItemsCount = mItemsCount;
    }

    public List<ShortShopItem> getItems() {
        return items;
    }

    public void setItems(List<ShortShopItem> items) {
        this.items = items;
    }
}
