/*
 * Declares the calls a collection screen must handle: showing a title, an image and an item list,
 * replacing one item, marking a selected total look, and opening the item, catalogue, first-look
 * or search screens. It also inherits the basket-related calls of BaseBasketView.
 */
package ru.selvatra.android.presentation.mvp.main.collection;

import androidx.core.util.Pair;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface ICollectionView extends BaseBasketView {
    void setTitle(String title);
    void setImage(String image);
    void setItems(List<BaseItem> items);
    void openViewItemScreen(ShopItem item);
    void openCatalogueScreen(SubCatalogueItem subCatalogueItem, CatalogueFilter filter);
    /**
     * Takes the total look id first and the shop item id second; because both are int, swapping
     * them at a call site still compiles.
     */
    void setSelectedTotalLook(int totalLookId, int shopItemId);
    void updateItem(Pair<Integer, ShortShopItem> pair);
    void showFirstLook(ShopItem item);

    void openSearchScreen();
}
