/*
 * Lists everything a shop item screen can be told to do: render the item, its images, texts,
 * discount and details; drive size choice, cart, favorites, subscribe and request flows; and open
 * related screens such as the catalogue, brand catalogue, cart and another item. It extends
 * BaseBasketView, so that type's basket callbacks apply as well. Some methods take the full
 * ShopItem while the subscribe and request ones take ShortShopItem, so callers must pass the
 * matching model.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import android.widget.ImageView;

import java.util.List;

import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IViewShopItemView extends BaseBasketView {

    void showShopItem(ShopItem mShopItem);

    void setShopItemImages(List<DetailImageOrVideo> images, int i);

    void setTitleAndDescription(String title, String description);

    void showDiscount(int discount);

    void showDetails(List<ShopItem.ShopItemDetail> details);

    void showTableSizeScreen(String url);

    void openCartScreen();

    void showSelectSize(ShopItemFilter.Size size);

    void hideActionButton();

    void openViewShopItemScreen(ShopItem suggestion);

    void showMapSizeScreen(ShopItem shopItem, ShopItemFilter.Size selectedShopItemSize);

    void showImageFullscreen(ShopItem mShopItem, int position);

    void showNeedSelectedSize();

    void addedToCart();

    void showGotoCartButtonTitle();

    void showAddToCartButtonTitle();

    void openCatalogue(String subCategoryId, int SubCategoryType);

    void showRequestItemScreen(ShortShopItem mShopItem);

    void showShopItemError();

    /**
     * Overload of showImageFullscreen that also receives the tapped ImageView, for callers that
     * have the source view at hand.
     */
    void showImageFullscreen(ImageView imageView, ShopItem mShopItem, int position);

    void showAuthorizeDialog();

    void updateFavoriteState(boolean isFavorite);

    /**
     * Same as the one-argument form, but the caller also states whether the change is animated.
     */
    void updateFavoriteState(boolean isFavorite, boolean animate);

    /**
     * The subscribe, unsubscribe and snack methods below all pair the short item with the size the
     * user picked.
     */
    void openSubscribeDialog(ShortShopItem mShopItem, ShopItemFilter.Size selectedShopItemSize);

    void openUnSubscribeDialog(ShortShopItem shopItem, ShopItemFilter.Size selectedShopItemSize);

    void showSubscribeSnack(ShortShopItem mShopItem, ShopItemFilter.Size selectedShopItemSize);

    void showIsSubscribedSnack(ShortShopItem mShopItem, ShopItemFilter.Size selectedShopItemSize);

    void showUnSubscribeSnack(ShortShopItem mShopItem, ShopItemFilter.Size selectedShopItemSize);

    void hideDiscountOrNew();

    void setupInWishStatus(boolean inWishList);

    void showNew();

    void showFirstLook(ShopItem  shopItem);

    void showNotAvailableMessage();

    void showShareDialog(ShopItem shopItem);

    void openBrandCatalogue(BrandBlock mBrandBlock, int parentCategoryId);

    void showActionButton();

    void showActionAndRequestButtons();

    void showRequestButton();

    void openSubscribeScreen(ShortShopItem mShopItem, ShopItemFilter.Size selectedShopItemSize);

    void showAddToCartSnack(ShopItemFilter.Size size);
}
