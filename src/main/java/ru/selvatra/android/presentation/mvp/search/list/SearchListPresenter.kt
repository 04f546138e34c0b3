/*
 * Drives the search-results screen by running the search through the search interactor with the
 * current query, filters and sort option, and passing hits, count and category tabs to the view.
 * loadInfo is the hub: binding, tab clicks, sort changes and end-of-list paging all adjust flags
 * and then call it. isDataLoaded stops repeat requests on rebinding, and isNeedAddItems makes the
 * next result append instead of replace. cacheData and cacheCategories let a rebound view be
 * refilled without a request. query must be set before the view is bound, because loadInfo reads
 * it.
 */
package ru.selvatra.android.presentation.mvp.search.list

import android.content.Context

import java.net.UnknownHostException

import javax.inject.Inject

import ru.selvatra.android.R
import ru.selvatra.android.data.network.NoConnectionException
import ru.selvatra.android.domain.catalogue.ICatalogueInteractor
import ru.selvatra.android.domain.models.catalogue.SortItem
import ru.selvatra.android.domain.models.search.SearchData
import ru.selvatra.android.domain.models.search.SearchProduct
import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.search.ISearchInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class SearchListPresenter @Inject constructor(
    private val context: Context,
    private val rxSchedulersAbs: RxSchedulersAbs,
    private val searchInteractor: ISearchInteractor,
    private val catalogueInteractor: ICatalogueInteractor
) : BasePresenter<ISearchListView>(rxSchedulersAbs),
    OnSearchListViewListener {

    /**
     * Must be assigned before bindView, otherwise loadInfo throws on the uninitialized property.
     */
    lateinit var query: String
    var filters: SearchFilters = SearchFilters()
    /**
     * Baseline filters whose category ids are kept in step with the selected tab and subtracted
     * from the badge count in showFilters.
     */
    var originalFilters: SearchFilters = SearchFilters()
    private var selectedSortItem: SortItem? = null
    private var cacheData: SearchData? = null
    /**
     * Set from the first result that has two or more categories; after that, the same tabs are
     * shown for every later result.
     */
    private var cacheCategories: ArrayList<SearchValue>? = null
    var selectedTab: SearchValue? = null

    /**
     * True once a result has been handled; loadInfo skips the request while it is set, so callers
     * clear it before reloading.
     */
    private var isDataLoaded = false
    /**
     * Set only by paging, so the next handled result is appended; it is cleared after one append.
     */
    private var isNeedAddItems = false
    private var sortItems: List<SortItem>? = null

    override fun bindView(view: ISearchListView?) {
        super.bindView(view)
        // Runs on every bind; if data is already loaded, this only repaints from the cache.
        loadInfo()
    }

    override fun firstBindView(view: ISearchListView?) {
        // Sort options load asynchronously, so a search can be issued while selectedSortItem is
        // still null.
        loadSortItems()
    }

    fun reset() {
        isDataLoaded = false
        isNeedAddItems = false
        // Clears both flags and resets the interactor's paging, so the next loadInfo fetches and
        // replaces the list.
        searchInteractor.resetPage()
    }

    private fun loadSortItems() {
        if (Utils.isEmpty(sortItems)) {
            mCompositeDisposable.add(catalogueInteractor.sortItems
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe({ r: List<SortItem> ->
                    // only the first three sort options are offered
                    val list = ArrayList(r.take(3))
                    // The first kept option becomes the default; an empty response leaves it null.
                    selectedSortItem = list.firstOrNull()
                    sortItems = list
                }) { e: Throwable ->
                    if (e is UnknownHostException) {
                        // A failed host lookup is reported as a no-connection error with a
                        // localized message, and other errors pass through unchanged.
                        onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                    } else {
                        onError(e)
                    }
                })
        }
    }

    /**
     * Does nothing until sort options have loaded. The option with a matching type is marked
     * selected and all others unselected; if none matches, every flag is cleared but
     * selectedSortItem keeps its old value. The search then restarts from the first page and the
     * list scrolls to the top.
     */
    fun setSortItemType(sortType: Int) {
        sortItems?.let {
            reset()
            for (item in it) {
                if (item.type == sortType) {
                    item.isSelected = true
                    selectedSortItem = item
                    continue
                }
                item.isSelected = false
            }
            isDataLoaded = false
            loadInfo()
            viewCall { view.scrollToStartList() }
        }
    }

    override fun loadInfo() {
        showFilters()
        showSort()
        // Repaints the count and tabs from the last result before deciding whether to fetch, so a
        // rebound view is filled even when no request follows.
        cacheData?.let { data ->
            handleItemsCount(data)
            handleCategories(data)
        }
        if (isDataLoaded) {
            return
        }

        mCompositeDisposable.add(
            searchInteractor.searchList(query, filters, selectedSortItem)
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(
                    { r: SearchData ->
                        if (selectedTab == null) {
                            // With no tab chosen yet, the first category value is selected and
                            // this result is not shown: onTabClick runs the search again filtered
                            // to that category. For example, a categories facet [A, B] selects A
                            // and triggers a second request with A's id.
                            val categoriesFacet = r.facets?.firstOrNull { it.name == "categories" }
                            if (categoriesFacet != null && !Utils.isEmpty(categoriesFacet.values)) {
                                onTabClick(categoriesFacet.values.first())
                            } else {
                                handleSearchData(r)
                            }
                        } else {
                            handleSearchData(r)
                        }
                    }
                ) { e: Throwable ->
                    if (e is UnknownHostException) {
                        onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                    } else {
                        onError(e)
                    }
                }
        )
    }

    private fun showFilters() {
        // Example: if filtersCount is 3 and two of originalFilters' categories are present in
        // filters, the badge shows 1; coerceAtLeast stops it from going below 0.
        var count = filters.filtersCount
        // category filters set from the selected tab are not counted
        if (!originalFilters.isEmptyCategoryFilters) {
            originalFilters.categories?.let {
                for (s in it) {
                    if (filters.hasCategoryFilter(s)) {
                        count--
                    }
                }
            }
        }
        viewCall { view.showFiltersCount(count.coerceAtLeast(0)) }
    }

    private fun showSort() {
        selectedSortItem?.let { sortItem ->
            viewCall { view.showSortTitle(sortItem.name) }
        }
    }

    private fun handleSearchData(data: SearchData) {
        // Cached for loadInfo's repaint and for onFilterClick, which does nothing until a first
        // result arrives.
        cacheData = data
        // An empty query leaves the current title unchanged.
        if (query.isNotEmpty()) {
            viewCall { view.updateTitle(query) }
        }
        data.let {
            handleItemsCount(it)
            handleCategories(it)
            if (isNeedAddItems) {
                viewCall { view -> view.addShopItems(it.products) }
                isNeedAddItems = false
            } else {
                viewCall { view -> view.showShopItems(it.products) }
            }
        }
        // Set last, so onReachEndList starts paging only after the view has received the items.
        isDataLoaded = true
    }

    private fun handleItemsCount(data: SearchData) {
        // A total of zero or less hides the count instead of showing 0.
        if (data.totalHits > 0) {
            viewCall { view.updateItemsCount(data.totalHits.toString()) }
            viewCall { view.showItemsCount() }
        } else {
            viewCall { view.hideItemsCount() }
        }
    }

    private fun handleCategories(data: SearchData) {
        val list = ArrayList<SearchValue>()
        // Only facets of DISTINCT type named categories supply tab values; values from several
        // such facets are concatenated.
        val collection = data.facets.filter { "DISTINCT" == it.dataType && "categories" == it.name }
        for (facet in collection) {
            list.addAll(facet.values)
        }
        // Once tabs are cached, they are redrawn with the current selection and the new list is
        // ignored.
        cacheCategories?.let { categories ->
            viewCall { view.setCategories(categories, selectedTab) }
            if (categories.isEmpty()) {
                viewCall { view.hideCategories() }
            } else {
                viewCall { view.showCategories() }
            }
        } ?: run {
            // A single category produces no tabs: at least two values are needed before tabs are
            // cached and shown.
            if (!Utils.isEmpty(list) && list.size > 1) {
                cacheCategories = list
                viewCall { view.setCategories(list, selectedTab) }
                viewCall { view.showCategories() }
            } else {
                viewCall { view.hideCategories() }
            }
        }
    }

    /**
     * Replaces any earlier category in both filter sets with this id, so showFilters can discount
     * it from the badge, then fetches the first page again.
     */
    fun onTabClick(value: SearchValue) {
        selectedTab = value
        filters.cleanCategoryFilter()
        filters.putCategoryFilter(value.id)
        originalFilters.cleanCategoryFilter()
        originalFilters.putCategoryFilter(value.id)
        reset()
        loadInfo()
    }

    fun onFilterClick() {
        cacheData?.let {
            viewCall { view.openFilterScreen(query, filters, originalFilters.clone()) }
        }
    }

    fun onSortClick() {
        sortItems?.let { sortItems ->
            viewCall { view.openSortScreen(sortItems) }
        }
    }

    /**
     * Triggers when the last visible position reaches the item count: for example, 10 visible
     * items from position 40 of 50 gives 50 >= 50. Ignored while a load is still pending, because
     * isDataLoaded is false then.
     */
    fun onReachEndList(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int) {
        if (isDataLoaded) {
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                // needLoadNextPage is subscribed without the scheduler transformer, so its result
                // arrives on whichever thread it emits on.
                mCompositeDisposable.add(
                    searchInteractor.needLoadNextPage()
                        .subscribe({ flag: Boolean ->
                            if (flag) {
                                // Clearing isDataLoaded makes loadInfo fetch, and isNeedAddItems
                                // makes handleSearchData append the result.
                                isDataLoaded = false
                                isNeedAddItems = true
                                loadInfo()
                            }
                        }) { e: Throwable ->
                            if (e is UnknownHostException) {
                                onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                            } else {
                                onError(e)
                            }
                        }
                )
            }
        }
    }

    override fun onProductClick(item: SearchProduct) {
        // Products without an elementId are ignored; otherwise the full shop item is loaded by
        // that id before the product screen opens. Errors go to onError unchanged, without the
        // no-connection mapping.
        item.attributes?.elementId?.let { elementId ->
            mCompositeDisposable.add(
                catalogueInteractor.loadShopItemById(elementId.toLong())
                    .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe({ r: ShopItem ->
                        viewCall { view.openProductScreen(r) }
                    }) { e: Throwable ->
                        onError(e)
                    }
            )
        }
    }

    override fun onProductLongClick(item: SearchProduct) {
        // Same lookup as onProductClick, but the loaded item is shown in the preview instead.
        item.attributes?.elementId?.let { elementId ->
            mCompositeDisposable.add(
                catalogueInteractor.loadShopItemById(elementId.toLong())
                    .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe({ r: ShopItem ->
                        viewCall { view.showFirstLook(r) }
                    }) { e: Throwable ->
                        onError(e)
                    }
            )
        }
    }

}
