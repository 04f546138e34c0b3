/*
 * Serves the catalogue screens: it builds request parameters from filters, sort, brand and gift
 * selection, calls the repository, and keeps paging, filter and cache state between calls. Tab and
 * category lists are cached in memory after a successful load, and the tab list falls back to the
 * categories held by GlobalInfoUtil when loading fails. Both list loaders turn each filter into
 * query parameters and store the filters in mSelectedFilters. After a filtered response,
 * mapCatalogueList copies those selections onto the server's filters. Both loaders record the page
 * count, which needLoadNextPage compares with mCurrentPage to advance; callers reset or set the
 * page before a fresh load.
 */
package ru.selvatra.android.domain.catalogue;

import android.text.TextUtils;
import android.util.SparseArray;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ru.selvatra.android.data.network.ParamsMap;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FastPriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public class CatalogueInteractor implements ICatalogueInteractor {

    private ICatalogueRepository mCatalogueRepository;
    private GlobalInfoUtil mGlobalInfoUtil;

    /**
     * Maps a category id to its item list and is filled by getCatalogueItems; an empty cached list
     * is never served and is fetched again instead.
     */
    private SparseArray<List<CatalogueItem>> mCachedCatalogueItems;
    /**
     * Holds the tab list from the last successful getMainItems call; while it is null or empty,
     * getItems and getTabItems go to the repository.
     */
    private List<CatalogueTabItem> mCatalogueTabItems;
    /**
     * Created here so that resetSortItems, called from the constructor, can clear and refill it;
     * getSortItems hands out this same list object.
     */
    private List<SortItem> mSortItems = new ArrayList<>();
    /**
     * Holds the filters of the latest list request, which mapCatalogueList reads back when the
     * response arrives; null means there are no selections to restore.
     */
    private List<AbstractFilter> mSelectedFilters;
    /**
     * Holds the brand name and id; getRootCatalogueList adds the id as BRAND[] only when both are
     * non-empty, so clearSearchBrand, which nulls just the name, is enough to stop it being sent.
     */
    private String mSearchBrand;
    private String mSearchBrandId;
    /**
     * The 1-based page sent with each list request; needLoadNextPage advances it, and resetPage
     * and setPage move it directly.
     */
    private int mCurrentPage = 1;
    /**
     * Set from the last successful list response or from setTotalPagesCount; a failed request
     * leaves it unchanged.
     */
    private int mTotalPagesCount;
    /**
     * When set, getRootCatalogueList sends its id as gifts_group, which also makes params
     * non-empty and so forces the filtered request.
     */
    private TextBlock mGiftData;

    public CatalogueInteractor(GlobalInfoUtil globalInfoUtil, ICatalogueRepository catalogueRepository) {
        this.mCatalogueRepository = catalogueRepository;
        this.mGlobalInfoUtil = globalInfoUtil;
        this.mCachedCatalogueItems = new SparseArray<>();
        // Must run after mGlobalInfoUtil is assigned, because the sort labels read the selected
        // sub catalogue item from it.
        resetSortItems();
    }

    @Override
    public void resetSortItems() {
        if (mSortItems.size() > 0) {
            mSortItems.clear();
        }
        // Entries are added with types 0, 2, 1, 3, so a list position differs from the SortItem
        // type; list requests send the type, not the position.
        mSortItems.add(new SortItem(0, "По умолчанию"));
        mSortItems.add(new SortItem(2, "Цены по убыванию"));
        mSortItems.add(new SortItem(1, "Цены по возрастанию"));
        // Type 3 is added in every branch; only its label depends on whether a sub catalogue item
        // is selected and reports isNovelties().
        if (mGlobalInfoUtil.getSubCatalogueItem() != null) {
            if (mGlobalInfoUtil.getSubCatalogueItem().isNovelties()) {
                mSortItems.add(new SortItem(3, "По новизне"));
            } else {
                mSortItems.add(new SortItem(3, "Новинки первыми"));
            }
        } else {
            mSortItems.add(new SortItem(3, "Новинки первыми"));
        }
    }

    @Override
    public Single<List<CatalogueTabItem>> getItems() {
        if (mCatalogueTabItems != null && !mCatalogueTabItems.isEmpty()) {
            // fromCallable reads the field when the Single is subscribed, not when getItems is
            // called.
            return Single.fromCallable(() -> mCatalogueTabItems);
        } else {
            // doOnSuccess sits before onErrorReturnItem, so only a real server list is cached; a
            // fallback list is emitted but not stored, and the next call tries the repository
            // again. The fallback value is built by getMainCategories as soon as getItems runs,
            // before any request is made.
            return mCatalogueRepository.getMainItems()
                    .doOnSuccess(catalogueTabItems -> mCatalogueTabItems = new ArrayList<>(catalogueTabItems))
                    .onErrorReturnItem(getMainCategories());
        }
    }

    /**
     * Turns each MainCategory into a tab; the string id goes through Integer.parseInt, so a
     * non-numeric id throws NumberFormatException.
     */
    private LinkedList<CatalogueTabItem> getMainCategories() {
        final LinkedList<CatalogueTabItem> categories = new LinkedList<>();
        for (MainCategory mainCategory: mGlobalInfoUtil.getCategories()) {
            categories.add(new CatalogueTabItem(mainCategory.getName(),
                    Integer.parseInt(mainCategory.getId()),
                    mainCategory.isActive()));
        }
        return categories;
    }

    @Override
    public Single<List<CatalogueMainItem>> getTabItems(int tabId) {
        if (mCatalogueTabItems != null && !mCatalogueTabItems.isEmpty()) {
            return Single.fromCallable(() -> findTabItems(mCatalogueTabItems, tabId));
        } else {
            // The tabs emitted by getItems are searched directly, whether cached or a fallback.
            return getItems().map(catalogueTabItems -> findTabItems(catalogueTabItems, tabId));
        }
    }

    /**
     * Copies the items of the first tab whose catalogue id equals tabId into a new list; an
     * unknown id gives an empty list rather than an error.
     */
    private static List<CatalogueMainItem> findTabItems(List<CatalogueTabItem> tabItems, int tabId) {
        List<CatalogueMainItem> items = new ArrayList<>();
        for (CatalogueTabItem tabItem : tabItems) {
            if (tabItem.getCatalogueId() == tabId) {
                items.addAll(tabItem.getItems());
                break;
            }
        }
        return items;
    }

    @Override
    public Single<CatalogueList> loadCatalogueListByBrand(BrandNotificationItem brand, String link, List<AbstractFilter> filters, SortItem sort, int pageSize) {
        final ParamsMap params = new ParamsMap();

        // The brand value is always added, so brand lists always use getCatalogueListByFilter and
        // the selection mapping.
        params.put("BRAND[]", String.valueOf(brand.getFilterValue()));

        if (link == null) {
            link = String.valueOf(mGlobalInfoUtil.getSelectedCategoryId());
        }

        // Only a fully numeric link becomes a category id: "125" gives 125, while a link
        // containing letters passes a null categoryId.
        final boolean isDigitsOnly = TextUtils.isDigitsOnly(link);
        final Integer categoryId = isDigitsOnly ? Integer.parseInt(link) : null;

        // The list is copied so that later adds or removals in the caller's list don't change what
        // mapCatalogueList restores; null filters clear any earlier selection.
        mSelectedFilters = filters == null ? null : new ArrayList<>(filters);

        if (filters != null) {
            for (AbstractFilter filter : filters) {
                // Type codes are 0 for text, 1 for colour, 2 for price range and 3 for fast price;
                // any other type adds nothing.
                switch (filter.getTypeFilter()) {
                    case 0:
                        TextFilter textFilter = (TextFilter) filter;
                        for (TextFilter.Item item : textFilter.getSelectedItems()) {
                            // Adds one entry per selected item, keyed by the filter's parameter
                            // name with [] appended.
                            params.put(textFilter.getParameterName().concat("[]"), item.getId());
                        }
                        break;
                    case 1:
                        ColorFilter colorFilter = (ColorFilter) filter;
                        for (ColorFilter.Item item : colorFilter.getSelectedItems()) {
                            params.put(colorFilter.getParameterName().concat("[]"), item.getId());
                        }
                        break;
                    case 2:
                        PriceFilter priceFilter = (PriceFilter) filter;
                        // A price filter left at its default adds no bounds.
                        if (!priceFilter.isDefault()) {
                            params.put("BoscoSaleMin", String.valueOf(priceFilter.getSelectedMinPrice()));
                            params.put("BoscoSaleMax", String.valueOf(priceFilter.getSelectedMaxPrice()));
                        }
                        break;
                    case 3:
                        FastPriceFilter fastPriceFilter = (FastPriceFilter) filter;
                        params.put("BoscoSaleMin", String.valueOf(fastPriceFilter.getValueFrom()));
                        // A zero upper value means no upper bound: from 1000 to 0 sends only the
                        // minimum.
                        if (fastPriceFilter.getValueTo() != 0) {
                            params.put("BoscoSaleMax", String.valueOf(fastPriceFilter.getValueTo()));
                        }
                        break;
                }
            }
        }

        // A null sort is sent as type 0, the first entry resetSortItems builds.
        final int sortType = sort == null ? 0 : sort.getType();

        // Brand lists send the unset extra option and a from value of 0.
        return mCatalogueRepository.getCatalogueListByFilter(
                categoryId,
                params,
                sortType,
                mCurrentPage,
                pageSize,
                SubCatalogueItem.EXTRA_OPTION_NOT_SET,
                0)
                .map(this::mapCatalogueList)
                .doOnEvent((catalogueList, throwable) -> {
                    // On error the callback receives a null list, so the page count keeps its
                    // previous value.
                    if (catalogueList != null) {
                        mTotalPagesCount = catalogueList.getPagesCount();
                    }
                });

    }

    // Marks the user's previously selected filter values on the filters returned by the server
    private CatalogueList mapCatalogueList(CatalogueList catalogueList) {
        // With no stored filters, the list is returned exactly as the server sent it.
        if(mSelectedFilters == null) return catalogueList;

        final CatalogueFilter catalogueFilter = catalogueList.getCatalogueFilter();
        PriceFilter selectedPriceFilter = null;
        for (AbstractFilter selectedFilter : mSelectedFilters) {
            // Only the first price filter among the stored ones is used.
            if (selectedFilter.getTypeFilter() == 2) {
                selectedPriceFilter = (PriceFilter) selectedFilter;
                break;
            }
        }
        if (selectedPriceFilter != null) {
            // The user's bounds and edit flag overwrite whatever the server put on the list's
            // price filter.
            catalogueList.getPriceFilter().setSelectedMinPrice(selectedPriceFilter.getSelectedMinPrice());
            catalogueList.getPriceFilter().setSelectedMaxPrice(selectedPriceFilter.getSelectedMaxPrice());
            catalogueList.getPriceFilter().setUserEdit(selectedPriceFilter.isUserEdit());
        }

        // Each server colour item is compared by equals with every selected item of every stored
        // colour filter, not only the filter with the same parameter. Each match marks the server
        // item as selected and adds the stored item to that server filter's selected list.
        for (ColorFilter colorFilter : catalogueFilter.getColorFilters()) {
            for (ColorFilter.Item item : colorFilter.getItems()) {
                for (AbstractFilter filter : mSelectedFilters) {
                    if (filter.getTypeFilter() == 1) {
                        ColorFilter selectedColorFilter = (ColorFilter) filter;
                        for (ColorFilter.Item selectedItem : selectedColorFilter.getSelectedItems()) {
                            if (selectedItem.equals(item)) {
                                item.setSelected(true);
                                colorFilter.getSelectedItems().add(selectedItem);
                            }
                        }
                    }
                }
            }
        }

        // Text filters (type 0) are matched in the same way.
        for (TextFilter textFilter : catalogueFilter.getTextFilters()) {
            for (TextFilter.Item item : textFilter.getItems()) {
                for (AbstractFilter filter : mSelectedFilters) {
                    if (filter.getTypeFilter() == 0) {
                        TextFilter selectedTextFilter = (TextFilter) filter;
                        for (TextFilter.Item selectedItem : selectedTextFilter.getSelectedItems()) {
                            if (selectedItem.equals(item)) {
                                item.setSelected(true);
                                textFilter.getSelectedItems().add(selectedItem);
                            }
                        }
                    }
                }
            }
        }

        // Returns the same instance, changed in place.
        return catalogueList;
    }

    @Override
    public Single<List<CatalogueItem>> getCatalogueItems(CatalogueMainItem mainItem) {
        // A null main item falls back to the globally selected category.
        if (mainItem == null) {
            return getCatalogueItems(mGlobalInfoUtil.getSelectedCategoryId());
        }
        return getCatalogueItems(mainItem.getCategoryId());
    }

    @Override
    public Single<List<CatalogueItem>> getCatalogueItems(int categoryId) {
        // A cache hit needs a non-empty list.
        if (mCachedCatalogueItems.get(categoryId) != null &&
                !mCachedCatalogueItems.get(categoryId).isEmpty()) {
            return Single.just(mCachedCatalogueItems.get(categoryId));
        } else {
            // Only successful results are cached; errors pass through and leave the cache as it
            // was.
            return mCatalogueRepository.getCatalogueItems(categoryId)
                    .doOnSuccess(catalogueItems -> mCachedCatalogueItems.put(categoryId, catalogueItems));
        }
    }

    @Override
    public Single<CatalogueList> getRootCatalogueList(SubCatalogueItem subCatalogueItem, List<AbstractFilter> filters, SortItem sort, int pageSize) {
        final ParamsMap params = new ParamsMap();

        // With no sub catalogue item, the request carries a null id, a null extra option and a
        // from value of 0.
        final String extraOption = subCatalogueItem == null ? null : subCatalogueItem.getExtraOption();

        final int from = subCatalogueItem == null ? 0 : subCatalogueItem.getFrom();

        final Integer itemId = subCatalogueItem == null ? null : subCatalogueItem.getId();

        if (!TextUtils.isEmpty(mSearchBrand) && !TextUtils.isEmpty(mSearchBrandId)) {
            params.put("BRAND[]", mSearchBrandId);
        }

        if (mGiftData != null) params.put("gifts_group", mGiftData.getId());

        if (filters != null) {
            // Non-null filters are copied for mapCatalogueList and turned into params with the
            // same type codes as in loadCatalogueListByBrand.
            mSelectedFilters = new ArrayList<>(filters);

            for (AbstractFilter filter : filters) {
                switch (filter.getTypeFilter()) {
                    case 0:
                        TextFilter textFilter = (TextFilter) filter;
                        for (TextFilter.Item item : textFilter.getSelectedItems()) {
                            params.put(textFilter.getParameterName().concat("[]"), item.getId());
                        }
                        break;
                    case 1:
                        ColorFilter colorFilter = (ColorFilter) filter;
                        for (ColorFilter.Item item : colorFilter.getSelectedItems()) {
                            params.put(colorFilter.getParameterName().concat("[]"), item.getId());
                        }
                        break;
                    case 2:
                        PriceFilter priceFilter = (PriceFilter) filter;
                        if (!priceFilter.isDefault()) {
                            params.put("BoscoSaleMin", String.valueOf(priceFilter.getSelectedMinPrice()));
                            params.put("BoscoSaleMax", String.valueOf(priceFilter.getSelectedMaxPrice()));
                        }
                        break;
                    case 3:
                        FastPriceFilter fastPriceFilter = (FastPriceFilter) filter;
                        params.put("BoscoSaleMin", String.valueOf(fastPriceFilter.getValueFrom()));
                        if (fastPriceFilter.getValueTo() != 0) {
                            params.put("BoscoSaleMax", String.valueOf(fastPriceFilter.getValueTo()));
                        }
                        break;
                }
            }
        } else {
            // Null filters leave an empty stored list, which replaces any earlier selection.
            if (mSelectedFilters == null) {
                mSelectedFilters = new ArrayList<>();
            }  else {
                mSelectedFilters.clear();
            }
        }

        // Empty params mean no brand, gift or filter value produced a parameter (for example, only
        // a default price filter). In that case the plain by-id request is used, without pageSize
        // or mapCatalogueList, and the stored filters are dropped.
        if (params.isEmpty()) {
            mSelectedFilters = null;
            return mCatalogueRepository.getCatalogueListById(
                    itemId,
                    sort == null ? 0 : sort.getType(),
                    mCurrentPage,
                    extraOption,
                    from
            ).doOnEvent((catalogueList, throwable) -> {
                if (catalogueList != null) {
                    mTotalPagesCount = catalogueList.getPagesCount();
                }
            });
        }

        // Otherwise the filtered request is sent, and the stored selections are restored onto its
        // filters.
        return mCatalogueRepository.getCatalogueListByFilter(
                itemId,
                params,
                sort == null ? 0 : sort.getType(),
                mCurrentPage,
                pageSize,
                extraOption,
                from
        ).map(this::mapCatalogueList)
            .doOnEvent((catalogueList, throwable) -> {
                        if (catalogueList != null) {
                mTotalPagesCount = catalogueList.getPagesCount();
            }
        });

    }

    @Override
    public Single<CatalogueList> getUpdatedFilters(BrandNotificationItem brand, String link, List<AbstractFilter> filters, SortItem sort) {
        // Uses a fixed page size of 100; like a normal list load, it reads the current page and
        // updates the page count and the stored filters.
        return loadCatalogueListByBrand(brand, link, filters, sort, 100);
    }

    @Override
    public Single<CatalogueList> getUpdatedFilters(SubCatalogueItem subCatalogueItem, List<AbstractFilter> filters, SortItem sort) {
        // Same as above for the root list; when no parameter is produced, the by-id request
        // ignores this size.
        return getRootCatalogueList(subCatalogueItem, filters, sort, 100);
    }

    @Override
    public Single<List<SortItem>> getSortItems() {
        // Emits the live list, so a later resetSortItems also changes what earlier subscribers
        // hold.
        return Single.fromCallable(() -> mSortItems);
    }

    @Override
    public Single<ShopItem> loadShopItemById(ShortShopItem shortShopItem) {
        // Passes the short item's id as the offer id.
        return mCatalogueRepository.loadShopItemById(shortShopItem.getId());
    }

    @Override
    public Single<ShopItem> loadShopItemById(long offerId) {
        return mCatalogueRepository.loadShopItemById(offerId);
    }

    @Override
    public Single<ShopItem> loadShopItemByCode(long productId) {
        return mCatalogueRepository.loadShopItemByCode(productId);
    }

    @Override
    public Maybe<Boolean> needLoadNextPage() {
        // The check runs on every subscription, so each subscription that finds pages left
        // advances the page again. For example, with 3 pages at page 2 it moves to page 3 and
        // emits true; at page 3 it emits false.
        return Maybe.create(emitter -> {
            if (mTotalPagesCount > mCurrentPage) {
                increasePage();
                emitter.onSuccess(true);
            } else {
                emitter.onSuccess(false);
            }
            emitter.onComplete();
        });
    }

    @Override
    public void increasePage() {
        // Has no upper bound of its own; needLoadNextPage calls it only when pages remain.
        mCurrentPage++;
    }

    @Override
    public void resetPage() {
        mCurrentPage = 1;
    }

    @Override
    public void setPage(int page) {
        mCurrentPage = page;
    }

    @Override
    public Single<List<ShortShopItem>> addToWishList(ShortShopItem item) {
        // The favourites counter and the analytics event run only on success; on failure the
        // counter is unchanged.
        return mCatalogueRepository.addToWishList(String.valueOf(item.getId()))
                .doOnSuccess(shortShopItems -> {
                    mGlobalInfoUtil.increaseFavoritesCount();
                    AnalyticsUtil.getInstance().addedToFavorites(item);
                });
    }

    @Override
    public Single<List<ShortShopItem>> deleteFromWishList(ShortShopItem item) {
        // The counter decreases only on success, and no analytics event is sent here.
        return mCatalogueRepository.deleteFromWishList(String.valueOf(item.getId()))
                .doOnSuccess(shortShopItems -> mGlobalInfoUtil.decreaseFavoritesCount());
    }

    @Override
    public void setTotalPagesCount(int totalPagesCount) {
        // Sets the bound that needLoadNextPage compares mCurrentPage against.
        mTotalPagesCount = totalPagesCount;
    }

    @Override
    public String getSearchBrand() {
        return mSearchBrand;
    }

    @Override
    public void setSearchBrand(String brand) {
        mSearchBrand = brand;
    }

    @Override
    public void setSearchBrandValue(String brandId) {
        mSearchBrandId = brandId;
    }

    @Override
    public String getSearchBrandId() {
        return mSearchBrandId;
    }

    @Override
    public void clearSearchBrand() {
        mSearchBrand = null;
    }

    @Override
    public void setGiftData(TextBlock giftData) {
        mGiftData = giftData;
    }

    @Override
    public void clearGiftData() {
        mGiftData = null;
    }

    @Override
    public boolean isWasResetPage() {
        // True whenever the page is 1, whether after resetPage, after setPage(1) or before any
        // advance.
        return mCurrentPage == 1;
    }
}
