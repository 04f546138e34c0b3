/*
 * Defines what callers use for the catalogue: tab and category lists, paged and filtered product
 * lists, single product loads and wish list changes. It also exposes the mutable paging, sort,
 * brand and gift state that shapes the next list request. Setters must be called before the list
 * call they are meant to affect, because the list methods read that state while building the
 * request.
 */
package ru.selvatra.android.domain.catalogue;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public interface ICatalogueInteractor {

    Single<List<CatalogueTabItem>> getItems();
    Single<List<CatalogueMainItem>> getTabItems(int tabId);
    Single<List<CatalogueItem>> getCatalogueItems(CatalogueMainItem mainItem);
    Single<List<CatalogueItem>> getCatalogueItems(int categoryId);
    /**
     * Both variants reload the list with a page size of 100 to refresh the filters.
     */
    Single<CatalogueList> getUpdatedFilters(BrandNotificationItem brand, String link, List<AbstractFilter> filters, SortItem sort);
    Single<CatalogueList> getUpdatedFilters(SubCatalogueItem subCatalogueItem, List<AbstractFilter> filters, SortItem sort);
    Single<CatalogueList> getRootCatalogueList(SubCatalogueItem category, List<AbstractFilter> filters, SortItem sort, int pageSize);
    Single<ShopItem> loadShopItemById(ShortShopItem shortShopItem);
    Single<ShopItem> loadShopItemById(long offerId);
    Single<ShopItem> loadShopItemByCode(long productId);
    Single<List<SortItem>> getSortItems();
    Single<CatalogueList> loadCatalogueListByBrand(BrandNotificationItem brand, String link, List<AbstractFilter> filters, SortItem sort, int pageSize);
    /**
     * Emits true and advances the page when more pages remain, and false otherwise.
     */
    Maybe<Boolean> needLoadNextPage();
    void resetSortItems();
    void increasePage();
    void resetPage();
    void setPage(int page);
    Single<List<ShortShopItem>> addToWishList(ShortShopItem item);
    Single<List<ShortShopItem>> deleteFromWishList(ShortShopItem item);
    /**
     * Sets the bound that needLoadNextPage checks.
     */
    void setTotalPagesCount(int pagesCount);
    String getSearchBrand();
    void setSearchBrand(String brand);
    /**
     * Stores the brand id that root list requests send.
     */
    void setSearchBrandValue(String value);
    String getSearchBrandId();
    void clearSearchBrand();
    void setGiftData(TextBlock giftData);
    void clearGiftData();
    /**
     * True while the current page is the first one.
     */
    boolean isWasResetPage();
}
