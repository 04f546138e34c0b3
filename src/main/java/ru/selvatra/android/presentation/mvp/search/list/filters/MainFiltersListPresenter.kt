/*
 * Presents the top-level filter screen. It searches with query and filters, shows the hit count,
 * and builds the facet list, marking each value selected when filters contains it. Tapping a facet
 * opens the text or price sub-screen according to its dataType, and apply returns filters to the
 * view. Any assignment to filters marks the data stale, so the next loadInfo searches again, and
 * cleanFilters resets to a copy of originalFilters.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters

import android.content.Context

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.net.UnknownHostException

import javax.inject.Inject

import ru.selvatra.android.R
import ru.selvatra.android.data.network.NoConnectionException
import ru.selvatra.android.domain.models.search.SearchData
import ru.selvatra.android.domain.models.search.SearchFacet
import ru.selvatra.android.domain.search.ISearchInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class MainFiltersListPresenter @Inject constructor(
    private val context: Context,
    private val rxSchedulersAbs: RxSchedulersAbs,
    private val searchInteractor: ISearchInteractor
): BasePresenter<IMainFiltersListView>(rxSchedulersAbs) {

    private var isDataLoaded: Boolean = false
    private var isFirstLoad: Boolean = false
    private var cacheData: SearchData? = null
    private var selectedCategory: String? = null
    private var searchDisposable: Disposable? = null

    /**
     * Stores value.clone() rather than the passed object, so later edits to the caller's filters
     * do not change the baseline that cleanFilters restores.
     */
    var originalFilters: SearchFilters = SearchFilters()
        set(value){
            field = value.clone()
        }
    var filters: SearchFilters = SearchFilters()
        set(value) {
            // The object itself is kept, not a copy. Only the first "categories" entry is read:
            // its first value becomes selectedCategory, and an empty or missing entry leaves the
            // previous value in place.
            field = value
            for (filter in value){
                if(filter.key == "categories"){
                    if (filter.values.isNotEmpty()) {
                        selectedCategory = filter.values.first() as String
                    }
                    break
                }
            }
            // Every assignment marks the data stale so the next loadInfo searches again.
            isDataLoaded = false
        }

    lateinit var query: String

    override fun bindView(view: IMainFiltersListView) {
        super.bindView(view)
        loadInfo()
    }

    override fun loadInfo() {
        // The cached count is pushed to the view even when a new search follows.
        cacheData?.let { cache ->
            viewCall { view.updateItemsCount(cache.totalHits.toString()) }
        }
        if(isDataLoaded) return

        // Disposing the previous search first keeps an older, slower response from overwriting the
        // result for newer filters.
        searchDisposable?.dispose()
        val disposable = getSearchDataSource()
            .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe({ data ->
                handleSearchData(data)
            }, {e ->
                if (e is UnknownHostException) {
                    onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                } else {
                    onError(e)
                }
            })

        searchDisposable = disposable
        mCompositeDisposable.add(disposable)
    }

    /**
     * While isFirstLoad is set, one request uses originalFilters and clears the flag; otherwise
     * the current filters are sent.
     */
    private fun getSearchDataSource(): Single<SearchData> {
        return if(isFirstLoad){
            isFirstLoad = false
            searchInteractor.searchList(query, originalFilters)
        } else {
            searchInteractor.searchList(query, filters)
        }
    }

    private fun handleSearchData(data: SearchData?){
        cacheData = data

        data?.let {
            viewCall { view.updateItemsCount(data.totalHits.toString()) }

            val items = arrayListOf<SearchFacet>()
            for(facet in it.facets){
                // Items keep the order of data.facets. For "price", the matching selectedFacets
                // entry replaces the plain facet: facets brand and price with a selected price
                // give brand, then the selected price.
                when(facet.name){
                    "price" -> {
                        data.selectedFacets.firstOrNull { it.name == "price" }?.let {
                            items.add(it)
                        } ?: items.add(facet)
                    }
                    "categories" -> {
                        // With a selected category, only the children of its values are marked
                        // from filters; its top-level values keep the flags they arrived with.
                        data.selectedFacets.firstOrNull { it.name == "categories" }?.let {
                            for(value in it.values){
                                value.children?.let {
                                    for (child in it){
                                        child.selected = filters.hasSearchValue(child)
                                    }
                                }
                            }
                            items.add(it)
                        } ?: run {
                            for (value in facet.values) {
                                value.selected = filters.hasSearchValue(value)
                            }
                            items.add(facet)
                        }
                    }
                    else -> {
                        for (value in facet.values) {
                            value.selected = filters.hasSearchValue(value)
                        }
                        items.add(facet)
                    }
                }
            }

            viewCall { view.showFilters(items) }
        }

        isDataLoaded = true
    }

    fun onCategoryClick(item: SearchFacet){

        // A dataType other than "DISTINCT" or "SLIDER" is ignored. Only the text screen gets
        // originalFilters; both screens get this presenter's filters object itself.
        when(item.dataType){
            "DISTINCT" -> {
                viewCall {
                    view.openTextFilterScreen(
                        query = query,
                        filters = filters,
                        originalFilters = originalFilters,
                        filterName = item.name,
                        title = item.displayName
                    )
                }
            }
            "SLIDER" -> {
                viewCall {
                    view.openPriceFilterScreen(
                        query = query,
                        filters = filters,
                        filterName = item.name,
                        title = item.displayName
                    )
                }
            }
        }
    }

    fun onFiltersApply(){
        viewCall { view.applyFiltersAndCloseScreen(filters = filters) }
    }

    fun cleanFilters(){
        // A clone is assigned so edits to the restored filters leave originalFilters intact for
        // the next reset; the search then reruns.
        filters = originalFilters.clone()
        isDataLoaded = false
        loadInfo()
    }
}
