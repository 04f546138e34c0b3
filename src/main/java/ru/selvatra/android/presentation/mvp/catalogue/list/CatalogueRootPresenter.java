/*
 * Drives a catalogue product list screen. It keeps the current selection state: sub-category,
 * filters, sort, fast price filter, parent-sub chips and brand. It fetches pages through the
 * catalogue interactor and pushes the results into the view. Setters such as setSubCatalogueItem,
 * setCatalogueList and setTitle are meant to run before binding. bindView renders the cached
 * state, then calls loadInfo, which goes through loadItems and loadCatalogueList to
 * handleCatalogueList. That last step renders everything and sets isDataLoaded. User actions reset
 * the interactor's page, clear isDataLoaded and reload, while onReachEndList sets isNeedAddItems
 * so the next result is appended instead of replacing the list.
 */
package ru.selvatra.android.presentation.mvp.catalogue.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.NoConnectionException;
import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.BrandProperties;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.catalogue.Chain;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FastPriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.catalogue.sort.CatalogueSort;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CatalogueRootPresenter extends BaseBasketPresenter<ICatalogueRootView> {

    /**
     * Sentinel for the parent-sub and fast-price indices, meaning no chip is highlighted; it is
     * compared with == before any list access.
     */
    private static final int NOT_SELECTED = -1;

    /**
     * Index into mCatalogueItem's children, where 0 stands for the parent item itself. The view
     * only receives children from position 1 and the index minus one, so 0 reaches the view as -1.
     */
    private int mIndexSelectedCatalogueItem = 0;
    private int mIndexSelectedParentSubs = NOT_SELECTED;
    private int mIndexSelectedFastPriceFilters = NOT_SELECTED;
    /**
     * Gates loadCatalogueList. It is set true only at the end of handleCatalogueList and cleared
     * by every action that needs fresh data, so bindView and loadInfo skip refetching while it
     * holds.
     */
    private boolean isDataLoaded = false;
    /**
     * Set by onReachEndList so the next handleCatalogueList appends the page through addShopItems
     * and skips the header rendering. It is cleared right after appending.
     */
    private boolean isNeedAddItems = false;
    private String mCatalogueTitle;
    private SubCatalogueItem mSubCatalogueItem;
    private CatalogueItem mCatalogueItem;
    private List<CatalogueItem> mCatalogueItemChildren;
    private ICatalogueInteractor mCatalogueInteractor;
    private IProfileInteractor mProfileInteractor;
    private IShopItemDetailInteractor mShopItemDetailInteractor;
    private IPreferencesRepository mPreferencesRepository;
    private Context mContext;
    /**
     * Item opened by onShortItemClick, kept with mItemPosition so a wish-list change returned
     * under request code 1113 can be pushed back to the list row by loadInfo.
     */
    private ShortShopItem mSelectedShopItem = null;
    private int mItemPosition = -1;
    /**
     * Filters sent with every list request; null means none. The list can mix text, color, price,
     * fast-price and PARENT_SUBS entries, and several methods edit it in place.
     */
    private List<AbstractFilter> mSelectedFilters = null;
    private List<SortItem> mSortItems;
    private SortItem mSelectedSortItem;
    private TextBlock mGiftData;
    private List<CatalogueItem> mParentSubs;
    /**
     * The PARENT_SUBS text filter from the last response. Its selected-items list is mutated
     * directly by onParentSubsClick and removeParentSubFilter, so the same object inside
     * mSelectedFilters changes with it.
     */
    private TextFilter mParentSubsTextFilter;
    private List<FastPriceFilter> mFastPriceFilters;
    private FastPriceFilter mSelectedFastPriceFilter;

    private String mSearchBrand = null;
    private String mSearchBrandId = null;
    private boolean isFromOurBrands = false;
    /**
     * Number of filter groups with an active selection, recomputed by updateApplyFilterCount and
     * shown on the filter button.
     */
    private int mResultedSelectedFiltersCount = 0;
    private int mItemsCount = 0;
    private BrandNotificationItem mBrandNotificationItem;
    /**
     * Makes sure the synthetic brand CatalogueItem is built only once per presenter, even though
     * handleCatalogueList runs on every load.
     */
    private boolean isBrandCatalogueItemAdded = false;
    private CatalogueList mCatalogueList;
    private List<CatalogueTabItem> mBrandCategories;
    private List<CatalogueTabItem> mCategories;
    private String mBrandName;
    private String mCategoryId;
    /**
     * Last brand name sent to setBrandProperties. loadBrandInfo skips the view call while the name
     * is unchanged, and loadCatalogueList clears it when a different brand is selected.
     */
    private String mCashedBrandName;
    private List<CatalogueTabItem> mTabItems;
    /**
     * Both notification flags are read from preferences in firstBindView. They decide whether a
     * notification row is inserted at the top of the list, and hideNotification resets them.
     */
    private boolean isNeedShowQuickViewNotification = false;
    private boolean isNeedShowSwipeImagesNotification = false;

    public CatalogueRootPresenter(RxSchedulersAbs rxSchedulersAbs,
                                  Context context,
                                  ICatalogueInteractor catalogueInteractor,
                                  IProfileInteractor profileInteractor,
                                  IShopItemDetailInteractor shopItemDetailInteractor,
                                  IPreferencesRepository preferencesRepository,
                                  GlobalInfoUtil globalInfoUtil) {
        // Only stores collaborators; nothing is requested until a view is bound.
        super(rxSchedulersAbs, globalInfoUtil);
        mContext = context;
        mCatalogueInteractor = catalogueInteractor;
        mProfileInteractor = profileInteractor;
        mShopItemDetailInteractor = shopItemDetailInteractor;
        mPreferencesRepository = preferencesRepository;
    }

    /**
     * Clearing the flag makes the next bindView reset sort and paging in the interactor and fetch
     * the list again.
     */
    public void isNeedLoadInfo() {
        isDataLoaded = false;
    }

    /**
     * A null argument builds a sub item from the stored title and the globally selected category
     * id, so later requests always have a sub item.
     */
    public void setSubCatalogueItem(SubCatalogueItem subCatalogueItem) {
        if (subCatalogueItem != null) {
            mSubCatalogueItem = subCatalogueItem;
        } else {
            mSubCatalogueItem = new SubCatalogueItem(mCatalogueTitle, mGlobalInfoUtil.getSelectedCategoryId());
        }
        // Defaults the sort to the first cached item, or else to the first item from the
        // interactor. blockingGet waits on the calling thread until that Single emits.
        if (mSelectedSortItem == null) {
            if (mSortItems != null) {
                mSelectedSortItem = mSortItems.get(0);
            }
            if (mSelectedSortItem == null) {
                mSelectedSortItem = mCatalogueInteractor.getSortItems()
                        .blockingGet()
                        .get(0);
            }
        }
    }

    public void setCatalogueItem(CatalogueItem catalogueItem) {
        mCatalogueItem = catalogueItem;
        // The comparison is by reference, so the sub item is replaced whenever the converted
        // object is a different instance, and the request follows the new catalogue item.
        if (catalogueItem != null && catalogueItem.toSubCategoryItem() != mSubCatalogueItem) {
            mSubCatalogueItem = catalogueItem.toSubCategoryItem();
        }
    }

    /**
     * Null is ignored so earlier gift data survives; non-null data is also handed to the
     * interactor.
     */
    public void setGiftData(TextBlock giftData) {
        if (giftData == null) {
            return;
        }
        mGiftData = giftData;
        mCatalogueInteractor.setGiftData(giftData);
    }

    /**
     * Seeds state from a list fetched elsewhere: page count, filters, price filter and sort. The
     * order matters because setInstalledFilters replaces mSelectedFilters, so the price filter
     * must be added after it or it would be discarded.
     */
    public void setCatalogueList(CatalogueList catalogueList) {
        if (catalogueList == null) {
            return;
        }
        mCatalogueList = catalogueList;
        mGiftData = catalogueList.getGiftProperties();
        mCatalogueInteractor.setTotalPagesCount(catalogueList.getPagesCount());
        setInstalledFilters(catalogueList.getInstalledFilter());
        setInstalledPriceFilters(catalogueList.getInstalledPriceFilter());
        setInstalledSort(catalogueList.getInstalledSort());
    }

    /**
     * Replaces the whole selection with this one filter, not adding to it.
     */
    public void setSimpleFilter(AbstractFilter filter) {
        if (filter == null) {
            return;
        }
        mSelectedFilters = new ArrayList<>();
        mSelectedFilters.add(filter);
    }

    public void setSelectedFilters(CatalogueFilter selectedFilters) {
        if (selectedFilters == null) {
            return;
        }
        setInstalledFilters(selectedFilters);
    }

    public void setCategories(List<CatalogueTabItem> categories) {
        mCategories = categories;
    }

    /**
     * A null argument clears the selection. Otherwise text filters are added first and then color
     * filters, with null groups skipped.
     */
    private void setInstalledFilters(CatalogueFilter installedFilters) {
        if (installedFilters != null) {
            mSelectedFilters = new ArrayList<>();
            if (installedFilters.getTextFilters() != null) {
                mSelectedFilters.addAll(installedFilters.getTextFilters());
            }
            if (installedFilters.getColorFilters() != null) {
                mSelectedFilters.addAll(installedFilters.getColorFilters());
            }
        } else {
            mSelectedFilters = null;
        }
    }

    /**
     * Appends the price filter, creating the list first when no text or color filters were
     * installed.
     */
    private void setInstalledPriceFilters(PriceFilter installedPriceFilters) {
        if (installedPriceFilters == null) {
            return;
        }
        if (mSelectedFilters == null) {
            mSelectedFilters = new ArrayList<>();
        }
        mSelectedFilters.add(installedPriceFilters);
    }

    /**
     * Maps the server sort strings to SortItem types. "new" gives 3, "price" with "asc" gives 1,
     * "price" with "desc" gives 2, and any other combination gives 0. checkSelectedSortItem later
     * swaps this bare object for the list's item of the same type.
     */
    private void setInstalledSort(CatalogueSort installedSort) {
        if (installedSort == null) {
            return;
        }

        switch (installedSort.getSortBy()) {
            case "new":
                mSelectedSortItem = new SortItem(3);
                break;
            case "price":

                switch (installedSort.getSortOrder()) {
                    case "asc":
                        mSelectedSortItem = new SortItem(1);
                        break;

                    case "desc":
                        mSelectedSortItem = new SortItem(2);
                        break;

                    default:
                        mSelectedSortItem = new SortItem(0);
                }

                break;
            default:
                mSelectedSortItem = new SortItem(0);
        }

    }

    /**
     * Fetches the sort options, keeps a copy, reconciles the selection and shows it; flag is
     * passed on to checkSelectedSortItem.
     */
    private void loadSortItems(boolean flag) {
        mCompositeDisposable.add(mCatalogueInteractor.getSortItems()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(list -> {
                            if (list != null) {
                                mSortItems = new ArrayList<>(list);
                                checkSelectedSortItem(flag);
                                if (mSelectedSortItem != null) {
                                    viewCall(() -> getView().setSortItem(mSelectedSortItem));
                                }
                            }
                        },
                        (e) -> onError(e))
        );
    }

    /**
     * With no selection, the first item flagged selected is adopted, and when flag is true
     * isDataLoaded is cleared so the next load uses it. With a selection, items are re-flagged by
     * type, and the matching list instance replaces the stored one. For example, a bare
     * SortItem(2) from setInstalledSort becomes the list's type-2 item, whose name is then shown.
     */
    private void checkSelectedSortItem(boolean flag) {
        if (mSelectedSortItem == null) {
            for (SortItem item : mSortItems) {
                if (item.isSelected()) {
                    mSelectedSortItem = item;
                    showApplySort(item);
                    if (flag) {
                        isDataLoaded = false;
                    }
                    break;
                }
            }
        } else {
            for (SortItem item : mSortItems) {
                boolean flag1 = item.getType() == mSelectedSortItem.getType();
                item.setSelected(flag1);
                if (flag1) {
                    mSelectedSortItem = item;
                    showApplySort(item);
                }
            }
        }
    }

    /**
     * Tabs are refreshed first. When data is already loaded, only the cached title and count are
     * re-shown; otherwise a load starts.
     */
    @Override
    public void loadInfo() {
        loadCategories();
        if (isDataLoaded) {
            updateTitle(mCatalogueTitle);
            updateItemCount(mItemsCount);
        } else {
            loadItems();
            // A pending wish-list update from the item screen is pushed once and then cleared, so
            // a later loadInfo does not repeat it.
            if (mSelectedShopItem != null && mItemPosition != -1) {
                viewCall(() -> getView().updateItem(Pair.create(mItemPosition, mSelectedShopItem)));
                mItemPosition = -1;
                mSelectedShopItem = null;
            }
        }
    }

    /**
     * The parameter shadows the field. Empty titles are ignored, so the previous title stays on
     * screen and in the field.
     */
    private void updateTitle(String mCatalogueTitle) {
        if (!TextUtils.isEmpty(mCatalogueTitle)) {
            this.mCatalogueTitle = mCatalogueTitle;
            viewCall(() -> getView().setTitle(mCatalogueTitle));
        }
    }

    /**
     * A positive count shows the counter; zero or a negative value shows the empty placeholder
     * instead.
     */
    private void updateItemCount(int mItemsCount) {
        if (mItemsCount > 0) {
            viewCall(() -> getView().updateItemsCount(mItemsCount));
            viewCall(() -> getView().showItemsCount());
            viewCall(() -> getView().hideEmptyItemsCountPlaceholder());
        } else {
            viewCall(() -> getView().hideItemsCount());
            viewCall(() -> getView().showEmptyItemsCountPlaceholder());
        }
    }

    /**
     * Global category tabs are only set up for novelty or discount sub items, and only once the
     * categories are known.
     */
    private void loadCategories() {
        if (mGlobalInfoUtil.getCategories() != null && mSubCatalogueItem != null &&
                (mSubCatalogueItem.isNovelties() || mSubCatalogueItem.isDiscounts())) {
            viewCall(() -> getView().setupTabs(mGlobalInfoUtil.getCategories()));
        }
    }

    @Override
    protected void firstBindView(ICatalogueRootView view) {
        // The branch decides the title source and whether loadSortItems may clear isDataLoaded.
        // Only a sub item given without a prefetched list passes true.
        super.firstBindView(view);

        if (mSubCatalogueItem != null && mCatalogueList == null) {
            updateTitle(mSubCatalogueItem.getName());
            loadSortItems(true);
        } else if (mSubCatalogueItem == null && mCatalogueList != null) {
            if (!TextUtils.isEmpty(mCatalogueTitle)) {
                updateTitle(mCatalogueTitle);
            }
            loadSortItems(false);
        } else {
            if (!TextUtils.isEmpty(mCatalogueTitle)) {
                updateTitle(mCatalogueTitle);
            }
            loadSortItems(false);
        }

        // Reads the quick-view flag and then the swipe-images flag, storing each in doOnSuccess.
        // An error leaves the flags unchanged and is swallowed, so the list then shows no
        // notification rows.
        mCompositeDisposable.add(
                mPreferencesRepository.isNeedShowNotificationAboutQuickView()
                        .doOnSuccess(isNeedShowNotification -> isNeedShowQuickViewNotification = isNeedShowNotification)
                        .flatMap(next -> mPreferencesRepository.isNeedShowNotificationAboutSwipeImages())
                        .doOnSuccess(isNeedShowNotification -> isNeedShowSwipeImagesNotification = isNeedShowNotification)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .subscribe(
                                isNeedShow -> {},
                                throwable -> {}
                        )
        );
    }

    /**
     * A page count of zero forces a fresh load even if the presenter thinks data is loaded.
     */
    public void bindView(ICatalogueRootView view, int pagesCount) {
        if (pagesCount == 0) {
            isDataLoaded = false;
        }
        bindView(view);
    }

    @Override
    public void bindView(ICatalogueRootView view) {
        super.bindView(view);

        // Before a fresh load the interactor's sort and paging are reset, so the fetch starts from
        // the first page.
        if (!isDataLoaded) {
            mCatalogueInteractor.resetSortItems();
            resetPage();
        }

        // Redraws fast price chips kept from the previous response, so a re-bind shows them
        // without a request.
        if (Utils.isEmpty(mFastPriceFilters)) {
            viewCall(() -> getView().hideFastPriceFilters());
        } else {
            viewCall(() -> getView().updateFastPriceFilters(mFastPriceFilters, mIndexSelectedFastPriceFilters));
            viewCall(() -> getView().showFastPriceFilters());
        }

        if (mSubCatalogueItem != null) {
            // The title comes from the prefetched list when it has one, otherwise from the sub
            // item.
            if (mCatalogueList != null && !TextUtils.isEmpty(mCatalogueList.getTitle())) {
                updateTitle(mCatalogueList.getTitle());
            } else {
                updateTitle(mSubCatalogueItem.getName());
            }

            // Gift chips from the list take priority and show the toolbar. Without them, stored
            // gift data shows the gift detail and hides the toolbar.
            if (mCatalogueList == null || Utils.isEmpty(mCatalogueList.getGifts())) {
                viewCall(() -> getView().hideGifts());
                if (mGiftData != null) {
                    setGiftData(mGiftData);
                    viewCall(() -> getView().hideToolbar());
                    viewCall(() -> getView().hideGifts());
                    viewCall(() -> getView().showGiftDetail(mGiftData));
                } else {
                    viewCall(() -> getView().hideGiftDetail());
                }
            } else {
                viewCall(() -> getView().setGifts(mCatalogueList.getGifts()));
                viewCall(() -> getView().showGifts());
                viewCall(() -> getView().showToolbar());
            }

            // A sub item whose getFrom() returns 2 hides the navigation; any other value shows it.
            if (mSubCatalogueItem.getFrom() == 2) {
                viewCall(() -> getView().hideNavigation());
            } else {
                viewCall(() -> getView().showNavigation());
            }

        } else if (!TextUtils.isEmpty(mCatalogueTitle)) {
            viewCall(() -> getView().hideTabs());
            updateTitle(mCatalogueTitle);
        }

        if (mCatalogueItem != null) {
            viewCall(() -> getView().showCategories());
            mCatalogueItemChildren = mCatalogueItem.getItems();

            // The view gets the children without the first entry and the index minus one. For
            // example, index 2 highlights the second visible chip, and index 0 passes -1.
            if (!Utils.isEmpty(mCatalogueItemChildren)) {
                viewCall(() -> getView().updateCategories(mCatalogueItemChildren.subList(1, mCatalogueItem.getItems().size()),
                        mIndexSelectedCatalogueItem - 1
                ));
            }

            // Index 0 loads the parent item itself; any other index loads that child.
            if (mIndexSelectedCatalogueItem == 0) {
                setSubCatalogueItem(mCatalogueItem.toSubCategoryItem());
            } else {
                setSubCatalogueItem(mCatalogueItem.getItems().get(mIndexSelectedCatalogueItem).toSubCategoryItem());
            }
            updateTitle(mCatalogueItem.getName());

            // Restores paging from the view's state. For example, 75 items gives 1 + 75/30 = 3.5,
            // truncated to 3 pages. With page 2 the interactor is set to 2 of 3. Any exception
            // from the view calls leaves page at 1, so paging is not touched.
            int all_pages = 1, page = 1;
            try {
                page = (int) viewCall(() -> getView().getShowItemsPages());
                all_pages = (int) (1.0f + (float) ((int) viewCall(() -> getView().getItemsCount())) / 30);
            } catch (Exception e) {
                page = 1;
            }
            if (page > 1) {
                mCatalogueInteractor.setTotalPagesCount(all_pages);
                mCatalogueInteractor.setPage(page);
            }
            // The view reports whether it already holds loaded rows. A page reset in the
            // interactor overrides that report and forces a reload.
            viewCall(() -> isDataLoaded = getView().isWasLoad());
            if (mCatalogueInteractor.isWasResetPage()) {
                isDataLoaded = false;
            }

        } else {
            viewCall(() -> getView().hideCategories());
        }

        // Counters and sort are drawn from cached values before loadInfo possibly fetches new
        // data.
        showApplyFiltersCount(mResultedSelectedFiltersCount);
        showApplySort(mSelectedSortItem);
        loadInfo();
    }

    /**
     * Shows the current filters and sort before the request, so the UI reflects the state the
     * request is made with.
     */
    private void loadItems() {
        if (mSelectedFilters != null) {
            viewCall(() -> getView().showFilter(mSelectedFilters));
        }
        if (mSelectedSortItem != null) {
            viewCall(() -> getView().setSortItem(mSelectedSortItem));
        }

        loadCatalogueList();
    }

    private void showApplyFiltersCount(int count) {
        if (count > 0) {
            viewCall(() -> getView().setFiltersCount(count));
        } else {
            viewCall(() -> getView().setEmptyFiltersCount());
        }
    }

    private void showApplySort(SortItem sortItem) {
        if (sortItem == null) {
            return;
        }
        viewCall(() -> getView().setSortTitle(sortItem.getName()));
        viewCall(() -> getView().setSortItem(sortItem));
    }

    private void loadCatalogueList() {

        // Returns early while data is loaded; every caller that wants fresh data clears the flag
        // first.
        if (isDataLoaded) {
            return;
        }

        mCompositeDisposable.add(
                mCatalogueInteractor.getItems()
                        .doOnSuccess(tabItems -> {
                            // A sub item with id 0 takes the catalogue id of the first tab item.
                            // The tab items are kept so handleTabItems can show them.
                            if (mSubCatalogueItem != null) {
                                if (mSubCatalogueItem.getId() == 0) {
                                    mSubCatalogueItem.setId(tabItems.get(0).getCatalogueId());
                                    setSubCatalogueItem(mSubCatalogueItem);
                                }
                                mTabItems = tabItems;
                            }

                            // Keeps the fast price chip highlighted only while every price-type
                            // filter (type 2) matches its bounds. For example, a 1000–5000 chip
                            // with a 1000–3000 price filter clears the index. With no fast filter
                            // stored, the index is cleared outright.
                            if (mSelectedFastPriceFilter != null) {
                                for (AbstractFilter abstractFilter : mSelectedFilters) {
                                    if (abstractFilter.getTypeFilter() == 2) {
                                        PriceFilter priceFilter = (PriceFilter) abstractFilter;
                                        if (mSelectedFastPriceFilter.getValueFrom() != priceFilter.getMinPrice() ||
                                                mSelectedFastPriceFilter.getValueTo() != priceFilter.getMaxPrice()) {
                                            mIndexSelectedFastPriceFilters = NOT_SELECTED;
                                        }
                                    }
                                }
                            } else {
                                mIndexSelectedFastPriceFilters = NOT_SELECTED;
                            }
                        })
                        .flatMap(filters -> {
                            if (isFromOurBrands) {
                                return mCatalogueInteractor.loadCatalogueListByBrand(mBrandNotificationItem, mCategoryId, mSelectedFilters, mSelectedSortItem, 100)
                                        .doOnSuccess(brandProperties -> AnalyticsUtil.getInstance().viewBrand(mSearchBrand));
                            }
                            return mCatalogueInteractor.getRootCatalogueList(mSubCatalogueItem, mSelectedFilters, mSelectedSortItem, 100)
                                    .doOnSuccess(brandProperties -> {
                                        AnalyticsUtil.getInstance().viewItemList(brandProperties);
                                        AnalyticsUtil.getInstance().viewBrand(mSearchBrand);
                                    });
                        })
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(list -> {
                            // The brand defaults to the search brand. A BRAND text filter with
                            // exactly one selected item overrides it, and a different brand clears
                            // the cached brand name so the properties are redrawn.
                            mBrandNotificationItem = null;
                            String brand = !TextUtils.isEmpty(mSearchBrand) ? mSearchBrand : "";
                            //brand filter
                            if (!Utils.isEmpty(mSelectedFilters)) {
                                for (AbstractFilter filter : mSelectedFilters) {
                                    if (filter instanceof TextFilter) {
                                        TextFilter textFilter = (TextFilter) filter;
                                        if ("BRAND".equals(textFilter.getParameterName())) {
                                            List<TextFilter.Item> items = textFilter.getSelectedItems();
                                            if (!Utils.isEmpty(items) && items.size() == 1) {
                                                TextFilter.Item textItem = items.get(0);
                                                brand = textItem.getName();
                                                if (!TextUtils.isEmpty(mCashedBrandName) && !mCashedBrandName.equals(brand)) {
                                                    mCashedBrandName = null;
                                                }
                                                // When the response has brand properties but no
                                                // notification item, one is built from the selected
                                                // filter item and the list title is set to the brand
                                                // name.
                                                if (list.getBrandProperties() != null && list.getBrandProperties().getNotificationItem() == null && mBrandNotificationItem == null) {
                                                    mBrandNotificationItem = new BrandNotificationItem(textItem.getId(), textItem.getName());
                                                    list.getBrandProperties().addBrandNotificationItem(mBrandNotificationItem);
                                                    list.setTitle(brand);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // With a brand known, the user's brand notifications are looked up and
                            // a match by name is attached. Success and failure both continue to
                            // handleCatalogueList, so a failed lookup never blocks the list.
                            if (!TextUtils.isEmpty(brand)) {
                                final String mainBrand = brand;
                                mCompositeDisposable.add(
                                        mProfileInteractor.loadBrandsNotifications(brand)
                                                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                                                .compose(loadingSingleCompose())
                                                .subscribe(list2 -> {
                                                    if (!list2.isEmpty()) {
                                                        for (BrandNotificationItem notificationItem : list2) {
                                                            if (notificationItem.getName().equals(mainBrand)) {
                                                                mBrandNotificationItem = notificationItem;
                                                                list.getBrandProperties().addBrandNotificationItem(notificationItem);
                                                                mSearchBrandId = notificationItem.getId();
                                                            }
                                                        }
                                                    }
                                                    handleCatalogueList(list);
                                                }, throwable -> {
                                                    handleCatalogueList(list);
                                                })
                                );
                            } else {
                                handleCatalogueList(list);
                            }
                        }, (e) -> {
                            // No-connection errors show an alert with the exception message;
                            // anything else shows a generic network error. isDataLoaded stays
                            // false, so the next loadInfo retries.
                            if (e instanceof NoConnectionException) {
                                viewCall(() -> getView().showConnectAlert(e.getMessage()));
                            } else {
                                viewCall(() -> getView().showNetworkError());
                            }
                        })
        );
    }

    /**
     * Picks the tabs in priority order. Novelty or discount tab items come first, then brand
     * categories when there are more than one, then general categories; with none of these the
     * tabs are hidden.
     */
    private void handleTabItems(List<CatalogueTabItem> tabItems, int selectedCategoryId) {
        if (mTabItems != null && (mSubCatalogueItem.isNovelties() || mSubCatalogueItem.isDiscounts())) {
            viewCall(() -> getView().setTabs(tabItems, selectedCategoryId));
            viewCall(() -> getView().showTabs());
        } else if (!Utils.isEmpty(mBrandCategories) && mBrandCategories.size() > 1) {

            viewCall(() -> getView().setTabs(mBrandCategories, selectedCategoryId));
            viewCall(() -> getView().showTabs());
        } else if (!Utils.isEmpty(mCategories)) {

            viewCall(() -> getView().setTabs(mCategories, selectedCategoryId));
            viewCall(() -> getView().showTabs());
        } else {
            viewCall(() -> getView().hideTabs());
        }
    }

    /**
     * && binds tighter than ||, so this is true when the notification item has a name or when a
     * search brand is set.
     */
    private boolean isBrandList() {
        return mBrandNotificationItem != null && !TextUtils.isEmpty(mBrandNotificationItem.getName()) ||
                !TextUtils.isEmpty(mSearchBrand);
    }

    /**
     * Shows the brand block only when the response carries detail text. The name comes from the
     * notification item, else from the stored title, and the view is only updated when the name
     * differs from the cached one.
     */
    private void loadBrandInfo(List<BaseItem> list, CatalogueList catalogueList) {
        //brand properties
        BrandProperties brandProperties = catalogueList.getBrandProperties();

        if (brandProperties != null && !TextUtils.isEmpty(brandProperties.getDetailText())) {
            viewCall(() -> getView().showBrandProperties());

            if (brandProperties.getNotificationItem() != null && !TextUtils.isEmpty(brandProperties.getNotificationItem().getName())) {
                mBrandName = brandProperties.getNotificationItem().getName();
            } else {
                mBrandName = mCatalogueTitle;
            }

            if (!mBrandName.equals(mCashedBrandName)) {
                viewCall(() -> getView().setBrandProperties(brandProperties, mBrandName));
                mCashedBrandName = mBrandName;
            }

        } else {
            viewCall(() -> getView().hideBrandProperties());
        }
    }

    private void handleCatalogueList(CatalogueList catalogueList) {
        mCatalogueList = catalogueList;

        // Header state (tabs, brand, parent subs, gifts) is rebuilt only for a fresh list, not
        // when a page is appended.
        if (!isNeedAddItems) {
            //brand properties
            BrandProperties brandProperties = catalogueList.getBrandProperties();

            if (brandProperties != null && !TextUtils.isEmpty(brandProperties.getDetailText())) {

                List<CatalogueTabItem> categoryList = null;
                // The assignment inside the condition refreshes mBrandCategories from each
                // response. That list is used only when it has more than one entry; otherwise the
                // general categories are used.
                if (!Utils.isEmpty(mBrandCategories = catalogueList.getBrandProperties().getCategories()) &&
                        mBrandCategories.size() > 1) {
                    categoryList = mBrandCategories;
                } else if (!Utils.isEmpty(mCategories)) {
                    categoryList = mCategories;
                }

                boolean isFound = false;
                if (!Utils.isEmpty(categoryList)) {
                    for (CatalogueTabItem item : categoryList) {
                        // Marks as active the tab whose id equals the globally selected category.
                        item.setActive(item.getCatalogueId() == mGlobalInfoUtil.getSelectedCategoryId());
                        if (!isFound && item.getCatalogueId() == mGlobalInfoUtil.getSelectedCategoryId()) {
                            isFound = true;
                        }
                    }
                }

                mCategoryId = catalogueList.getBrandProperties().getCategoryId();
                // When no tab matches, the brand's category id becomes the global selection. It is
                // parsed with Integer.parseInt, which throws on a non-numeric id.
                if (!isFound) {
                    mGlobalInfoUtil.setSelectedCategoryId(Integer.parseInt(mCategoryId));
                }
                handleTabItems(mTabItems, mGlobalInfoUtil.getSelectedCategoryId());

                //add item for brand
                if (!isBrandCatalogueItemAdded) {
                    if (mCatalogueItem != null && !Utils.isEmpty(mCatalogueItem.getItems())) {
                        setCatalogueItem(new CatalogueItem(mCatalogueTitle, mCatalogueItem.getItems(), mSubCatalogueItem.getId()));
                    } else {
                        setCatalogueItem(new CatalogueItem(mCatalogueTitle, mSubCatalogueItem.getId()));
                    }
                    isBrandCatalogueItemAdded = true;
                }

                //parent sub filter
                mParentSubsTextFilter = HelperUtilsKt.findList(catalogueList.getCatalogueFilter().getTextFilters(), (value) ->
                        "PARENT_SUBS".equals(value.getParameterName())
                );

                if (mParentSubs == null) {
                    mParentSubs = new ArrayList<>();
                }
                mParentSubs.clear();
                if (mParentSubsTextFilter != null) {
                    for (TextFilter.Item item : mParentSubsTextFilter.getItems()) {
                        mParentSubs.add(new CatalogueItem(item.getName(), Integer.parseInt(item.getId())));
                    }
                }
                if (Utils.isEmpty(mParentSubs)) {
                    viewCall(() -> getView().hideParentSubs());
                } else {
                    viewCall(() -> getView().updateParentSubs(mParentSubs, mIndexSelectedParentSubs));
                    viewCall(() -> getView().hideCategories());

                    viewCall(() -> getView().showParentSubs());
                }
            } else {
                // Without brand details the brand categories are dropped, so handleTabItems falls
                // back to the novelty, discount or general tabs.
                mBrandCategories = null;
                handleTabItems(mTabItems, mGlobalInfoUtil.getSelectedCategoryId());

                viewCall(() -> getView().hideParentSubs());
            }

            //gift data
            TextBlock giftData = mGiftData != null ? mGiftData : catalogueList.getGiftProperties();
            List<TextBlock> mGifts = catalogueList.getGifts();

            if (!Utils.isEmpty(mGifts)) {

                viewCall(() -> getView().setGifts(mGifts));
                viewCall(() -> getView().showGifts());
                viewCall(() -> getView().showToolbar());
            } else {

                viewCall(() -> getView().hideGifts());

                if (giftData != null) {
                    setGiftData(giftData);
                    viewCall(() -> getView().hideToolbar());
                    viewCall(() -> getView().hideGifts());
                    viewCall(() -> getView().showGiftDetail(giftData));
                } else {
                    viewCall(() -> getView().hideGiftDetail());
                }
            }
        }

        // The items are copied into a LinkedList so notification rows can be inserted at the front
        // without touching the response's own list.
        List<BaseItem> items = new LinkedList<>(catalogueList.getShortShopItems());

        if (isNeedAddItems) {
            viewCall(() -> getView().addShopItems(items));
            isNeedAddItems = false;
        } else {
            //brand info
            loadBrandInfo(items, catalogueList);

            // Both rows are inserted at index 0, so when both flags are set the swipe-images row
            // (id 2) comes before the quick-view row (id 1), followed by the products.
            if (isNeedShowQuickViewNotification) {
                items.add(0, new NotificationItem(
                        1,
                        mContext.getString(R.string.fastlook_notification_title),
                        mContext.getString(R.string.fastlook_notification_description)
                ));
            }
            if (isNeedShowSwipeImagesNotification) {
                items.add(0, new NotificationItem(
                        2,
                        mContext.getString(R.string.swipe_images_notification_title),
                        mContext.getString(R.string.swipe_images_notification_description)
                ));
            }
            viewCall(() -> getView().showShopItems(items));
        }

        // The filter list and count are refreshed after every load, including appended pages.
        handleFiltersFromCatalogueList(catalogueList);

        // Falls back to the first sort option when none is selected, so the sort title is not left
        // blank.
        if (mSelectedSortItem != null) {
            showApplySort(mSelectedSortItem);
        } else if (mSortItems != null && mSortItems.get(0) != null) {
            showApplySort(mSortItems.get(0));
        }

        // Title priority is the response title, then the sub item name, then the catalogue item
        // name, then the stored title.
        if (!TextUtils.isEmpty(catalogueList.getTitle())) {
            updateTitle(catalogueList.getTitle());
        } else if (mSubCatalogueItem != null) {
            updateTitle(mSubCatalogueItem.getName());
        } else if (mCatalogueItem != null) {
            updateTitle(mCatalogueItem.getName());
        } else {
            updateTitle(mCatalogueTitle);
        }
        // With still no title, the breadcrumb chain supplies one: the second-to-last entry when
        // there are several, else the only one. For example, chains A, B, C give B.
        if (TextUtils.isEmpty(mCatalogueTitle) && mCatalogueList != null && !Utils.isEmpty(mCatalogueList.getCatalogueChains())) {
            List<Chain> mChains = mCatalogueList.getCatalogueChains();
            int size = mChains.size();
            Chain chain;
            if (size > 1) {
                chain = mChains.get(size - 2);
            } else {
                chain = Utils.first(mChains);
            }
            if (chain != null && !TextUtils.isEmpty(chain.getName())) {
                updateTitle(chain.getName());
            }
        }
        //items count
        updateItemCount(mItemsCount = catalogueList.getItemsCount());

        //fast filter
        mFastPriceFilters = catalogueList.getFastPriceFilters();
        if (Utils.isEmpty(mFastPriceFilters)) {
            viewCall(() -> getView().hideFastPriceFilters());
        } else {
            viewCall(() -> getView().updateFastPriceFilters(catalogueList.getFastPriceFilters(), mIndexSelectedFastPriceFilters));
            viewCall(() -> getView().showFastPriceFilters());
        }

        // Marks the list as loaded, which stops repeated fetches and allows onReachEndList to
        // request the next page.
        isDataLoaded = true;
    }

    /**
     * Обработка списка фильтров для экрана фильтров
     */
    private void handleFiltersFromCatalogueList(CatalogueList catalogueList) {

        // Builds the full list for the filter screen. While searching by brand, BRAND filters are
        // left out. Then all color filters and the price filter are added.
        List<AbstractFilter> allfilters = new ArrayList<>();

        if(mSearchBrand!=null) {
            for (int i=0; i<catalogueList.getCatalogueFilter().getTextFilters().size(); i++) {
                TextFilter textFilter = catalogueList.getCatalogueFilter().getTextFilters().get(i);
                if(!textFilter.getParameterName().equals("BRAND")) allfilters.add(textFilter);
            }
        } else allfilters.addAll(catalogueList.getCatalogueFilter().getTextFilters());

        allfilters.addAll(catalogueList.getCatalogueFilter().getColorFilters());
        allfilters.add(catalogueList.getPriceFilter());


        // Sorted by filter id ascending, so the order does not depend on the filter type.
        Collections.sort(allfilters, (o1, o2) -> Integer.compare(o1.getId(), o2.getId()));

        viewCall(() -> getView().showFilter(allfilters));
        updateApplyFilterCount(allfilters);
        showApplyFiltersCount(mResultedSelectedFiltersCount);
    }

    public void selectFilter(AbstractFilter mSelectedFilter) {
        viewCall(() -> getView().openFilterScreen(mSelectedFilter, mSubCatalogueItem));
    }

    /**
     * Clears the selection according to type: 0 is text, 1 is color, 2 is price. Other types are
     * only forwarded to the view.
     */
    public void clearSelectedFilter(AbstractFilter filter) {

        switch (filter.getTypeFilter()) {
            case 0:
                TextFilter textFilter = (TextFilter) filter;
                textFilter.clearSelectedItems();
                for (TextFilter.Item item : textFilter.getItems()) {
                    item.setSelected(false);
                }
                textFilter.clearSelectedItems();
                break;
            case 1:
                ColorFilter colorFilter = (ColorFilter) filter;
                colorFilter.clearSelectedItems();
                for (ColorFilter.Item item : colorFilter.getItems()) {
                    item.setSelected(false);
                }
                colorFilter.clearSelectedItems();
                break;
            case 2:
                PriceFilter priceFilter = (PriceFilter) filter;
                priceFilter.clearSelectedValues();
                break;
        }

        viewCall(() -> getView().updateFilterItem(filter));

        // The page is always reset. A reload happens only when the filter's position is inside
        // mSelectedFilters, where the cleared filter is written back first.
        resetPage();
        if (mSelectedFilters != null) {
            int position = filter.getPosition();
            if (position >= 0 && position < mSelectedFilters.size()) {
                mSelectedFilters.set(position, filter);
                isDataLoaded = false;
                loadCatalogueList();
            }
        }
    }

    public void onActivityResult(int resultCode, int requestCode, Intent data) {
        // Cancel or missing data marks the list as loaded, so returning from another screen does
        // not refetch.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            isDataLoaded = true;
            return;
        }

        // Request code 9001 only forces a reload on the next loadInfo and reads no extras.
        if (requestCode == 9001) {
            isDataLoaded = false;
            return;
        }
        Bundle bundle = data.getExtras();

        switch (requestCode) {
            case 1111:
                // Request code 1111 returns the filters the user applied, and they replace the
                // whole selection. removeParentSubFilter runs before the index is reset because it
                // acts only while a parent sub is selected.
                ArrayList<AbstractFilter> filters = bundle.getParcelableArrayList("filters_extra");
                if (filters == null) {
                    return;
                }
                resetPage();

                mSelectedFilters = new ArrayList<>(filters);
                isDataLoaded = false;
                removeParentSubFilter();
                mIndexSelectedParentSubs = NOT_SELECTED;
                loadInfo();
                break;
            case 1112:
                // Request code 1112 returns the sort list. checkSelectedSortItem clears
                // isDataLoaded only when no sort item was selected before, and loadInfo refetches
                // only in that case.
                ArrayList<SortItem> sortItems = bundle.getParcelableArrayList("sort_items_extra");
                if (sortItems == null) {
                    return;
                }
                resetPage();
                mSortItems = sortItems;
                checkSelectedSortItem(true);
                loadInfo();
                break;
            case 1113:
                // Request code 1113 returns the row position and the new wish-list state. loadInfo
                // later pushes the updated item to that row.
                mItemPosition = data.getIntExtra("position_in_list_extra", -1);
                if (mItemPosition > -1 && mSelectedShopItem != null) {
                    mSelectedShopItem.setInWishList(data.getBooleanExtra("in_wish_list_state_extra", false));
                }
                break;
        }
    }

    /**
     * Counts filter groups with a selection. Text and color count when items are selected, except
     * BRAND during a brand search, and price counts when the user edited it. For example, a brand
     * search with BRAND selected, one color and an edited price gives 2.
     */
    private void updateApplyFilterCount(List<AbstractFilter> items) {

        mResultedSelectedFiltersCount = 0;

        for (AbstractFilter filter : items) {
            switch (filter.getTypeFilter()) {
                case 0:
                    TextFilter textFilter = (TextFilter) filter;
                    if (!TextUtils.isEmpty(mSearchBrand) && "BRAND".equals(textFilter.getParameterName())) {
                        // the brand filter is not counted while searching by brand
                    } else if (!textFilter.getSelectedItems().isEmpty()) {
                        mResultedSelectedFiltersCount++;
                    }
                    break;
                case 1:
                    ColorFilter colorFilter = (ColorFilter) filter;
                    if (!colorFilter.getSelectedItems().isEmpty()) {
                        mResultedSelectedFiltersCount++;
                    }
                    break;
                case 2:
                    PriceFilter priceFilter = (PriceFilter) filter;
                    if (priceFilter.isUserEdit()) {
                        mResultedSelectedFiltersCount++;
                    }
                    break;
            }
        }
    }

    public void onSortClick() {
        viewCall(() -> getView().openSortScreen(mSortItems));
    }

    /**
     * The filter screen opens with the brand notification item, the search brand with its id from
     * the interactor, or just the sub item, checked in that order.
     */
    public void onFilterClick() {
        if (mBrandNotificationItem != null) {
            viewCall(() -> getView().showFilters(mBrandNotificationItem, mCategoryId));
        } else if (!TextUtils.isEmpty(mSearchBrand)) {
            final String searchBrandId = mCatalogueInteractor.getSearchBrandId();
            viewCall(() -> getView().showFilters(mSubCatalogueItem, mSearchBrand, searchBrandId));
        } else {
            viewCall(() -> getView().showFilters(mSubCatalogueItem));
        }
    }

    /**
     * Stores the clicked item for a later wish-list update. Loading is shown on subscribe and
     * hidden on success or error through doOnEvent.
     */
    public void onShortItemClick(Pair<Integer, ShortShopItem> pair) {
        mSelectedShopItem = pair.second;
        mCompositeDisposable.add(
                mCatalogueInteractor.loadShopItemById(pair.second)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .doOnSubscribe((disposable) -> viewCall(() -> getView().showLoading()))
                        .doOnEvent((shopItem, e) -> viewCall(() -> getView().hideLoading()))
                        .subscribe(item -> viewCall(() -> getView().openViewItemScreen(Pair.create(pair.first, item))),
                                (e) -> onError(e))
        );
    }

    public void onCatalogueItemClick(CatalogueItem catalogueItem) {
        // An item with children opens a nested catalogue screen; a leaf is toggled as the filter
        // for this list.
        if (catalogueItem.isHasChildren()) {
            viewCall(() -> getView().openCatalogueRootScreen(catalogueItem));
        } else {
            resetPage();
            viewCall(() -> getView().scrollToStartList());
            // Finds the child by id, with 0 when there is no match. Clicking the selected child
            // again returns to the parent. For example, with parent, A and B, clicking B sets 2
            // and clicking B again sets 0.
            int pos = 0;
            for (int i = 0; i < mCatalogueItemChildren.size(); i++) {
                if (mCatalogueItemChildren.get(i).getId() == catalogueItem.getId()) {
                    pos = i;
                    break;
                }
            }
            if (mIndexSelectedCatalogueItem == pos) {
                mIndexSelectedCatalogueItem = 0;
            } else {
                mIndexSelectedCatalogueItem = pos;
            }

            if (!Utils.isEmpty(mCatalogueItemChildren)) {
                viewCall(() -> getView().updateCategories(mCatalogueItemChildren.subList(1, mCatalogueItemChildren.size()),
                        mIndexSelectedCatalogueItem - 1
                ));
            }

            // Index 0 reloads the parent; otherwise the sub item is replaced by the chosen child
            // before the reload.
            if (mIndexSelectedCatalogueItem == 0) {
                setSubCatalogueItem(mCatalogueItem.toSubCategoryItem());
            } else {
                setSubCatalogueItem(mSubCatalogueItem = mCatalogueItemChildren.get(mIndexSelectedCatalogueItem).toSubCategoryItem());
            }

            isDataLoaded = false;
            loadCatalogueList();
        }
    }

    /**
     * Toggles a parent-sub chip. Clicking the selected chip clears its selection; any other chip
     * becomes the only selected item of the shared PARENT_SUBS filter.
     */
    public void onParentSubsClick(CatalogueItem catalogueItem) {
        resetPage();
        int pos = 0;
        for (int i = 0; i < mParentSubs.size(); i++) {
            if (mParentSubs.get(i).getId() == catalogueItem.getId()) {
                pos = i;
                break;
            }
        }
        if (mIndexSelectedParentSubs == pos) {
            mParentSubsTextFilter.getSelectedItems().clear();
            mIndexSelectedParentSubs = NOT_SELECTED;
        } else {
            mIndexSelectedParentSubs = pos;
            mParentSubsTextFilter.getSelectedItems().clear();
            mParentSubsTextFilter.getSelectedItems().add(mParentSubsTextFilter.getItems().get(pos));
        }
        if (Utils.isEmpty(mSelectedFilters)) {
            mSelectedFilters = new ArrayList<>();
        }

        // The shared filter replaces an existing PARENT_SUBS entry in place instead of being added
        // again, and the chips are redrawn before the reload.
        AbstractFilter filter = HelperUtilsKt.findList(mSelectedFilters, (value) ->
                "PARENT_SUBS".equals(value.getParameterName())
        );
        if (filter != null) {
            mSelectedFilters.set(mSelectedFilters.indexOf(filter), mParentSubsTextFilter);
        } else {
            mSelectedFilters.add(mParentSubsTextFilter);
        }
        viewCall(() -> getView().updateParentSubs(mParentSubs, mIndexSelectedParentSubs));

        isDataLoaded = false;
        loadCatalogueList();
    }


    /**
     * Finds the chip by name, with 0 when there is no match. Clicking the selected chip deselects
     * it, which removes its filter.
     */
    public void onFastPriceFiltersClick(FastPriceFilter fastPriceFilter) {
        resetPage();
        viewCall(() -> getView().scrollToStartList());
        int pos = 0;
        for (int i = 0; i < mFastPriceFilters.size(); i++) {
            if (mFastPriceFilters.get(i).getName().equals(fastPriceFilter.getName())) {
                pos = i;
                break;
            }
        }
        if (mIndexSelectedFastPriceFilters == pos) {
            mIndexSelectedFastPriceFilters = NOT_SELECTED;
        } else {
            mIndexSelectedFastPriceFilters = pos;
        }

        viewCall(() -> getView().updateFastPriceFilters(mFastPriceFilters, mIndexSelectedFastPriceFilters));

        if (mIndexSelectedFastPriceFilters == NOT_SELECTED) {
            removeSelectedFastPriceFilter();
        } else {
            // When a chip is selected, any price filter and the previous fast filter are removed
            // first, so the request carries only the new price bounds.
            if (Utils.isEmpty(mSelectedFilters)) {
                mSelectedFilters = new ArrayList<>();
            } else {
                removePriceFilter();
                removeSelectedFastPriceFilter();
            }
            mSelectedFastPriceFilter = fastPriceFilter;
            mSelectedFilters.add(mSelectedFastPriceFilter);
        }
        isDataLoaded = false;
        loadCatalogueList();
    }

    /**
     * Removes only the first PriceFilter; the break ends the loop right after the list is
     * modified.
     */
    private void removePriceFilter() {
        if (!Utils.isEmpty(mSelectedFilters)) {
            for (AbstractFilter filter : mSelectedFilters) {
                if (filter instanceof PriceFilter) {
                    mSelectedFilters.remove(filter);
                    break;
                }
            }
        }
    }

    /**
     * Acts only while a parent sub is selected. It clears the shared filter's selection and drops
     * the PARENT_SUBS entry from the request filters.
     */
    private void removeParentSubFilter() {
        if (!Utils.isEmpty(mSelectedFilters) && mIndexSelectedParentSubs != NOT_SELECTED) {
            mParentSubsTextFilter.getSelectedItems().clear();
            AbstractFilter filter = HelperUtilsKt.findList(mSelectedFilters, (value) ->
                    "PARENT_SUBS".equals(value.getParameterName())
            );
            if (filter != null) {
                mSelectedFilters.remove(filter);
            }
        }
    }

    /**
     * Removes the stored fast filter by object and always clears the field, even when the list is
     * empty.
     */
    private void removeSelectedFastPriceFilter() {
        if (!Utils.isEmpty(mSelectedFilters)) {
            mSelectedFilters.remove(mSelectedFastPriceFilter);
        }
        mSelectedFastPriceFilter = null;
    }

    public void onReachEndList(int visibleItemCount, int totalItemCount, int firstVisibleItemPosition) {
        // Runs only after a full load and once the last visible row reaches the end. For example,
        // 10 visible from position 40 of 50 triggers the check.
        if ((isDataLoaded) && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
            mCompositeDisposable.add(
                    mCatalogueInteractor.needLoadNextPage()
                            .subscribe(isNeedLoad -> {
                                        // Clearing isDataLoaded lets loadCatalogueList run, and it
                                        // also blocks further triggers until handleCatalogueList
                                        // appends the page.
                                        if (isNeedLoad) {
                                            isDataLoaded = false;
                                            isNeedAddItems = true;
                                            loadItems();
                                        }
                                    },
                                    (e) -> onError(e))
            );
        }
    }

    /**
     * Chooses add or delete from the current state. Local state toggles only on success; a failure
     * resets the row's holder and reports the error.
     */
    public void onWishListActionClick(BaseViewHolder holder, Pair<Integer, ShortShopItem> pair) {
        ShortShopItem shopItem = pair.second;
        Single<List<ShortShopItem>> requestSingle;
        if (shopItem.isInWishList()) {
            requestSingle = mCatalogueInteractor.deleteFromWishList(shopItem);
        } else {
            requestSingle = mCatalogueInteractor.addToWishList(shopItem);
        }

        mCompositeDisposable.add(requestSingle
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(list -> shopItem.toggleWishListState()
                        , (e) -> {
                            holder.reset();
                            super.onError(e);
                        })
        );
    }

    /**
     * Only the item of the given type is flagged. If no type matches, the previous selection stays
     * and is reloaded; with no sort list nothing happens.
     */
    public void setSortItemType(int type) {
        if (mSortItems != null) {
            resetPage();
            for (SortItem item : mSortItems) {
                if (item.getType() == type) {
                    item.setSelected(true);
                    mSelectedSortItem = item;
                    showApplySort(item);
                } else {
                    item.setSelected(false);
                }
            }

            if (mSelectedSortItem != null) {
                isDataLoaded = false;
                loadItems();
                viewCall(() -> getView().scrollToStartList());
            }
        }
    }

    private void resetPage() {
        mCatalogueInteractor.resetPage();
    }

    /**
     * Empty titles are ignored, keeping the previous value.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mCatalogueTitle = title;
        }
    }

    /**
     * The brand is kept both here and in the interactor; the presenter's copy drives filters,
     * counts and subscriptions.
     */
    public void setSearchBrand(String searchBrand) {
        mSearchBrand = searchBrand;
        mCatalogueInteractor.setSearchBrand(searchBrand);
    }

    public void setSearchBrandValue(String searchBrandValue) {
        mCatalogueInteractor.setSearchBrandValue(searchBrandValue);
    }

    public void setSearchBrandId(String searchBrandId) {
        mSearchBrandId = searchBrandId;
    }

    /**
     * Resets paging and the parent-sub selection, then forces a reload. removeParentSubFilter must
     * run before the index reset because it checks the index.
     */
    public void onTabSelected() {
        resetPage();
        removeParentSubFilter();
        mIndexSelectedParentSubs = NOT_SELECTED;
        isDataLoaded = false;
        loadInfo();
    }

    public void onBackPressed() {
        // The filters are nulled first, so removeParentSubFilter finds nothing to remove; the
        // explicit clear below still empties the shared filter's selection.
        mSelectedFilters = null;
        mSelectedSortItem = null;
        mResultedSelectedFiltersCount = 0;
        mIndexSelectedCatalogueItem = 0;
        removeParentSubFilter();
        mIndexSelectedParentSubs = NOT_SELECTED;
        if (mParentSubsTextFilter != null) {
            mParentSubsTextFilter.getSelectedItems().clear();
        }
    }

    /**
     * Subscribes using the notification item, then the known search brand id. Otherwise it looks
     * up the brand by name, and any lookup error shows the auth dialog.
     */
    public void onSubscribeClick() {
        if (mBrandNotificationItem != null) {
            updateNotification(mBrandNotificationItem.getName(), mBrandNotificationItem.getId());
        } else if (!TextUtils.isEmpty(mSearchBrandId)) {
            if (!TextUtils.isEmpty(mSearchBrand)) {
                updateNotification(mSearchBrand, mSearchBrandId);
            }
        } else {
            mCompositeDisposable.add(
                    mProfileInteractor.loadBrandsNotifications(mSearchBrand)
                            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                            .compose(loadingSingleCompose())
                            .subscribe(list -> {
                                if (!list.isEmpty()) {
                                    for (BrandNotificationItem notificationItem : list) {
                                        if (notificationItem.getName().equals(mSearchBrand)) {
                                            mSearchBrandId = notificationItem.getId();
                                            updateNotification(mSearchBrand, mSearchBrandId);
                                        }
                                    }
                                }
                            }, throwable -> {
                                viewCall(() -> getView().showNeedAuthDialog());
                            })
            );
        }
    }

    /**
     * Guests only see the auth dialog. For authorised users, the update with the given id and true
     * runs inside map after the notifications list arrives, and success shows the confirmation
     * alert.
     */
    private void updateNotification(final String name, final String id) {
        if (mGlobalInfoUtil.isUserAuthorized()) {
            mCompositeDisposable.add(
                    mProfileInteractor.loadBrandsNotifications(name)
                            .map(list -> mProfileInteractor.updateBrandsNotifications(id, true))
                            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                            .compose(loadingSingleCompose())
                            .subscribe(item -> {
                                viewCall(() -> getView().showConfirmSubscribeAlert());
                            }, (e) -> onError(e))
            );
        } else {
            viewCall(() -> getView().showNeedAuthDialog());
        }
    }

    public void selectTab(int categoryId) {
        // Selecting the tab already in use does nothing.
        if (mSubCatalogueItem.getId() != categoryId) {
            List<CatalogueTabItem> categoryList = null;
            if (!Utils.isEmpty(mBrandCategories) && mBrandCategories.size() > 1) {
                categoryList = mBrandCategories;
            } else if (!Utils.isEmpty(mCategories)) {
                categoryList = mCategories;
            }

            // Brand categories are used when there are more than one, else general categories.
            // Tabs are re-flagged, and an unknown id falls back to the first tab's id.
            if (!Utils.isEmpty(categoryList)) {
                boolean isFound = false;
                for (CatalogueTabItem item : categoryList) {
                    item.setActive(item.getCatalogueId() == categoryId);
                    if (item.getCatalogueId() == categoryId) {
                        isFound = true;
                    }
                }
                if (!isFound) {
                    categoryId = categoryList.get(0).getCatalogueId();
                }
            }

            // Global selection and sub item id are updated before onTabSelected, so the reload
            // requests the new category.
            mGlobalInfoUtil.setSelectedCategoryId(categoryId);
            mSubCatalogueItem.setId(categoryId);
            onTabSelected();
            viewCall(() -> getView().collapseDetailText());
            viewCall(() -> getView().scrollToStartList());
        }
    }

    public void onGiftClick(TextBlock giftData) {
        // The gift screen gets a sub item with the gift's name but the current id and extra
        // option.
        SubCatalogueItem item = new SubCatalogueItem(giftData.getName(), mSubCatalogueItem.getId(), mSubCatalogueItem.getExtraOption());
        viewCall(() -> getView().openGiftScreen(item, giftData));
    }

    public void updateToolbar() {
        // The toolbar is hidden only for a gift sub item that has gift data.
        if (mSubCatalogueItem != null && mSubCatalogueItem.isGifts() && mGiftData != null) {
            viewCall(() -> getView().hideToolbar());
        } else {
            viewCall(() -> getView().showToolbar());
        }
    }

    public void blockSubscribe() {
        // The button is blocked with the notification item's name, else with the search brand;
        // with neither it is left as is.
        if (mBrandNotificationItem != null) {
            viewCall(() -> getView().blockSubscribeButton(mBrandNotificationItem.getName()));
        } else if (!TextUtils.isEmpty(mSearchBrand)) {
            viewCall(() -> getView().blockSubscribeButton(mSearchBrand));
        }
    }

    public void expandDetailText() {
        viewCall(() -> getView().expandDetailText());
    }

    public void hideNotification(NotificationItem notificationItem) {
        // Ids other than 1 and 2 have no preference to save, so nothing happens for them.
        Completable hideNotificationCompletable = getHideNotificationCompletable(notificationItem);

        if (hideNotificationCompletable == null) {
            return;
        }

        mCompositeDisposable.add(
                hideNotificationCompletable
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .subscribe(
                                () -> {
                                    // After the preference is saved, the flag is cleared and the
                                    // last list is rendered again without that row. Errors are
                                    // swallowed, leaving the row visible.
                                    resetNeedShowNotification(notificationItem);
                                    handleCatalogueList(mCatalogueList);
                                },
                                throwable -> {}
                        )
        );
    }

    private void resetNeedShowNotification(NotificationItem notificationItem) {
        // Id 1 is the quick-view row and id 2 the swipe-images row, as created in
        // handleCatalogueList.
        switch (notificationItem.getId()) {
            case 1:
                isNeedShowQuickViewNotification = false;
                break;
            case 2:
                isNeedShowSwipeImagesNotification = false;
                break;
        }
    }

    /**
     * Returns the preference write that hides the row for good, or null for an unknown id.
     */
    private Completable getHideNotificationCompletable(NotificationItem notificationItem) {
        switch (notificationItem.getId()) {
            case 1:
                return mPreferencesRepository.saveNeedShowNotificationAboutQuickView();
            case 2:
                return mPreferencesRepository.saveNeedShowNotificationAboutSwipeImages();
        }

        return null;
    }

    /**
     * Loads the full item for a long-pressed row under the loading overlay and passes it to
     * showFirstLook.
     */
    public void onItemLongClick(ShortShopItem item) {
        mCompositeDisposable.add(
                mShopItemDetailInteractor.loadShopItem(item)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(shopItem -> {
                            viewCall(() -> getView().showFirstLook(shopItem));
                        }, this::onError)
        );
    }
}
