/*
 * Lists what the wish-list presenter can ask its screen to do. That covers rendering or appending
 * short items and the empty state, keeping an item counter, opening size, subscribe and
 * unsubscribe dialogs, and showing snackbars after cart, remove and subscription actions. It also
 * opens the full item, quick look, request and authorization screens.
 */
package ru.selvatra.android.presentation.mvp.wishlist;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IWishListView extends BaseBasketView {
    /**
     * Replaces the shown list. The presenter calls it for a non-paging load that returned at least
     * one item.
     */
    void showItems(List<ShortShopItem> shortShopItems);

    /**
     * Appends a further page to the shown list. The presenter calls it only for results requested
     * by scrolling to the end.
     */
    void addShopItems(List<ShortShopItem> shopItems);

    void showNotAvailableMessage();

    void showSelectSizeDialog(ShortShopItem item);

    void showFirstLook(ShopItem item);

    void showSubscribeSnack(ShortShopItem item, ShopItemFilter.Size size);

    void showUnSubscribeSnack(ShortShopItem item, ShopItemFilter.Size size);

    void openSubscribeDialog(ShortShopItem item, ShopItemFilter.Size size);

    void openUnSubscribeDialog(ShortShopItem item, ShopItemFilter.Size size);

    void showEmptyWishList();

    void openViewShopItemScreen(ShopItem item);

    /**
     * Receives the interactor's item count. The presenter sends it only when the count is above
     * zero and hides the counter otherwise.
     */
    void updateItemsCount(int itemsCount);

    void showItemsCount();

    void hideItemsCount();

    void showRemoveSnack(ShortShopItem item);

    void addToCart();

    void showAddToCartSnack(ShopItemFilter.Size size);

    void showRequestItemScreen(ShortShopItem shortShopItem);

    void showAuthorizeDialog();
}
