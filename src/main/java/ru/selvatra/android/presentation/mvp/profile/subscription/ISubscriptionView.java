/*
 * Screen contract that SubscriptionPresenter drives: the item count badge, replacing or appending
 * the subscribed item list, the empty state, opening an item or its quick preview, the size
 * picker, and snackbars after adding to cart or removing a size.
 */
package ru.selvatra.android.presentation.mvp.profile.subscription;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISubscriptionView extends BaseView {

    void hideItemsCount();
    void updateItemsCount(int count);
    void showItemsCount();
    void showItems(List<ShortShopItem> subscribeItem);
    void addShopItems(List<ShortShopItem> subscribeItem);
    void showEmptyWishList();
    void openViewItemScreen(ShopItem shopItem);
    void showFirstLook(ShopItem shopItem);

    void showAddSizeDialog(ShortShopItem shortShopItem);
    void showAddToCartSnack(ShopItemFilter.Size size);
    void showRemoveSnack(ShortShopItem item, ShopItemFilter.Size item_size);
}
