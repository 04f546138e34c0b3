/*
 * Declares what the catalogue list screen must offer its presenter. This includes showing and
 * paging shop items, updating single items, and setting up tabs and categories. It also covers
 * toggling the brand properties, gift, toolbar, navigation and item-count areas, and opening the
 * item, sort, filter and gift screens. It extends BaseBasketView, so implementers also provide
 * that base contract. Besides commands, it has getters through which the presenter reads the
 * view's item counts, pages and load state.
 */
package ru.selvatra.android.presentation.mvp.catalogue.list;

import androidx.core.util.Pair;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.BrandProperties;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FastPriceFilter;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface ICatalogueRootView extends BaseBasketView {

    void setSortTitle(String sortTitle);

    void setSortItem(SortItem sortItem);

    /**
     * showShopItems sets the list of shop items, while addShopItems is the separate call for
     * adding more items.
     */
    void showShopItems(List<BaseItem> shopItems);

    void addShopItems(List<BaseItem> shopItems);

    /**
     * The update arrives as a pair of an integer and a ShortShopItem, so the view must resolve
     * which item the integer refers to.
     */
    void updateItem(Pair<Integer, ShortShopItem> updatePair);

    void expandDetailText();

    void collapseDetailText();

    void setupTabs(List<MainCategory> mainCategories);

    void openViewItemScreen(Pair<Integer, ShopItem> itemClickPair);

    void openCatalogueRootScreen(CatalogueItem catalogueItem);

    void openFilterScreen(AbstractFilter filter, SubCatalogueItem catalogueItem);

    void openSortScreen(List<SortItem> sortItems);

    void scrollToStartList();

    void updateParentSubs(List<CatalogueItem> parentSubcategories, int titleId);

    void showBrandProperties();

    void hideBrandProperties();

    void setBrandProperties(BrandProperties brandProperties, String titleParentCategories);

    void showFilter(List<AbstractFilter> filters);

    /**
     * Three overloads open the filters from different contexts: a sub-catalogue item alone, a
     * parent sub-catalogue item with a title and subtitle, or a brand notification item with a
     * subtitle.
     */
    void showFilters(SubCatalogueItem subCatalogueItem);

    void showFilters(SubCatalogueItem parentSubCatalogueItem, String title, String subTitle);

    void showFilters(BrandNotificationItem brandNotificationItem, String subTitle);

    void showFirstLook(ShopItem shopItem);

    void setTabs(List<CatalogueTabItem> tabItems, int actionBarPadding);

    void updateCategories(List<CatalogueItem> categoryList, int titleId);

    void updateItemsCount(int itemsCount);

    void setFastPriceFilters(List<FastPriceFilter> filters);

    /**
     * Unlike setFastPriceFilters, this call also passes an int named backgroundColorAtr along with
     * the filters.
     */
    void updateFastPriceFilters(List<FastPriceFilter> filters, int backgroundColorAtr);

    void setFiltersCount(int count);

    /**
     * These getters let the presenter read state back from the view instead of keeping its own
     * copy.
     */
    int getItemsCount();

    int getShowItemsCount();

    int getShowItemsPages();

    boolean isWasLoad();

    void showItemsCount();

    void hideItemsCount();

    void hideToolbar();

    void hideParentSubs();

    void hideTabs();

    void showTabs();

    void hideCategories();

    void showFastPriceFilters();

    void hideFastPriceFilters();

    void updateFilterItem(AbstractFilter filter);

    /**
     * Separate from setFiltersCount, which takes an explicit count.
     */
    void setEmptyFiltersCount();

    void showNeedAuthDialog();

    void showConfirmSubscribeAlert();

    void blockSubscribeButton(String messageId);

    void setGifts(List<TextBlock> shopGifts);

    void hideGifts();

    void showGifts();

    void showGiftDetail(TextBlock giftContent);

    void hideGiftDetail();

    void openGiftScreen(SubCatalogueItem subCatalogueItem, TextBlock giftContent);

    void setTitle(CharSequence title);

    void showToolbar();

    void hideNavigation();

    void showNavigation();

    /**
     * These placeholder calls pair with showItemsCount and hideItemsCount above.
     */
    void showEmptyItemsCountPlaceholder();

    void hideEmptyItemsCountPlaceholder();

    void showParentSubs();

    void showCategories();
}
