/*
 * Lists the calls CapitalDetailsPresenter makes on its view, on top of the basket view contract it
 * extends.
 */
package ru.selvatra.android.presentation.mvp.main.capital;

import androidx.core.util.Pair;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface ICapitalDetailsView extends BaseBasketView {
    void setCapitalName(String name);

    /**
     * The presenter calls this only when the first image entry is non-empty, and calls
     * hideCapitalImage otherwise.
     */
    void loadCapitalImage(String image);

    void hideCapitalImage();

    void setCapitalDescriptionAndCountry(String description,String country);

    void setShopItems(List<ShortShopItem> shopItems);

    void openShopItemScreen(ShopItem shopItem);

    void showFirstLook(ShopItem shopItem);

    void updateItem(Pair<Integer, ShortShopItem> item);

    void showAppBar();

    void showContainerDetail();

}
