/*
 * Declares what a star detail screen must do: show or hide a header image, show a title and an
 * item list, and open a full or preview view of a loaded shop item.
 */
package ru.selvatra.android.presentation.mvp.main.starview;

import androidx.core.util.Pair;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IStarDetailsView extends BaseBasketView {


    void hideImage();

    /**
     * As StarDetailsPresenter builds it, the list starts with the star detail item itself,
     * followed by that item's own children.
     */
    void showItems(List<BaseItem> baseItems);

    void showImage(String imageUrl);

    void showTitle(String title);

    void updateItem(Pair<Integer, ShortShopItem> pair);

    void openShopItemScreen(ShopItem shopItem);

    void showFirstLook(ShopItem shopItem);
}
