/*
 * Search row for a single shop item, given by its shop item id and name. RecentlySearchHeader
 * groups it under TYPE_ITEM.
 */
package ru.selvatra.android.domain.models.search;

public class SearchItem extends BaseSearchItem {
    private String shopItemId;
    private String name;

    public SearchItem(String shopItemId, String name) {
        this.shopItemId = shopItemId;
        this.name = name;
    }

    public String getShopItemId() {return shopItemId;}

    public String getName() {return name;}

    @Override
    public int getItemType() {return TYPE_ITEM;}
}
