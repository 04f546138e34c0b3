/*
 * Presenter for a screen that lists the selectable values of one search filter, chosen by
 * filterName, and keeps the shared filters in step with the user's picks. On bind it shows the
 * title and, unless data is already loaded, runs searchList with query and filters. It then finds
 * the facet named filterName and shows its values; for categories it shows the children of the
 * original category instead. Each value click toggles that value, edits filters, clears
 * isDataLoaded and reloads, so the hit count follows the selection. cacheFilters freezes the first
 * shown list until cleanFilters resets it.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters

import android.content.Context

import java.net.UnknownHostException

import javax.inject.Inject

import ru.selvatra.android.R
import ru.selvatra.android.data.network.NoConnectionException
import ru.selvatra.android.domain.models.search.SearchData
import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.domain.search.ISearchInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class TextFilterListPresenter @Inject constructor(
    private val context: Context, private val rxSchedulersAbs: RxSchedulersAbs,
    private val searchInteractor: ISearchInteractor
) : BasePresenter<ITextFilterListView>(rxSchedulersAbs) {

    /**
     * Must be set before bindView, because loadInfo reads it; an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var query: String
    var title: String? = null
    var filterName: String? = null
    private var selectedCategory: String? = null
    private var originalSelectedCategory: String? = null
    /**
     * Set after the first result arrives, so rebinding does not search again; addFilter,
     * removeFilter and cleanFilters clear it to force a fresh search.
     */
    private var isDataLoaded = false
    /**
     * The list last passed to showFilters; while non-null, later results only update the count and
     * never replace the shown list.
     */
    private var cacheFilters: List<SearchValue>? = null
    var filters = SearchFilters()
        set(value) {
            // Keeps the first "categories" value; when the new filters have none, the previous
            // selectedCategory stays unchanged.
            field = value
            val categoryFilter = value.find { filterItem -> filterItem.key == "categories" }
            if (categoryFilter != null && !categoryFilter.values.isEmpty()) {
                selectedCategory = categoryFilter.values.first()
            }
        }
    var originalFilters = SearchFilters()
        set(value) {
            // Stores a clone, so later edits to the passed object do not alter it;
            // originalSelectedCategory is read from the passed value and is not reset when it has
            // no categories.
            field = value.clone()
            val categoryFilter = value.find { filterItem -> filterItem.key == "categories" }
            if (categoryFilter != null && !categoryFilter.values.isEmpty()) {
                originalSelectedCategory = categoryFilter.values.first()
            }
        }
    private var cacheData: SearchData? = null

    override fun bindView(view: ITextFilterListView) {
        super.bindView(view)
        loadInfo()
    }

    override fun loadInfo() {
        // The title is pushed on every call, even when the early return below skips the search.
        title?.let {title->
            viewCall {
                view.showTitle(title)
            }
        }

        if (isDataLoaded) return

        /** Убираем исходную категорию из фильтров, чтобы показывать её подкатегории;
        если фильтров категорий не осталось, возвращаем её обратно.
         **/
        if (filterName == "categories" && originalSelectedCategory!=null) {
            // This runs before each categories search and changes filters itself, so the result is
            // what onFiltersApply later hands to the view.
            originalSelectedCategory?.let { filters.removeCategoryFilter(it) }
            if (filters.categoryFilterCount == 0){
                originalSelectedCategory?.let { filters.putCategoryFilter(it) }
            }
        }
        // The result reaches the UI thread through the IO-to-UI transformer, and the disposable
        // joins mCompositeDisposable.
        val d = searchInteractor.searchList(query, filters)
            .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe(
                {
                    handleSearchData(it)
                },
                {
                    // A host lookup failure is reported as NoConnectionException with a localized
                    // message; every other error is passed on unchanged.
                    if (it is UnknownHostException)
                        onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                    else
                        onError(it)
                })
        mCompositeDisposable.add(d)
    }

    private fun handleSearchData(data: SearchData?) {
        cacheData = data
        data?.let {
            viewCall {
                view.updateItemsCount("${data.totalHits}")
            }
            // The facet is matched by its name equal to filterName; if none matches, only the
            // count is updated.
            val facet = it.facets.find { facetValue ->
                facetValue.name == filterName
            }
            facet?.let { facetData ->
                if (facetData.name == "categories") {
                    // For categories the list comes from the facet value whose id equals
                    // originalSelectedCategory; when it is missing or has no children, nothing is
                    // shown.
                    val categoryValue = facetData.values.find { it.id == originalSelectedCategory }
                    val children = categoryValue?.children
                    if (children != null && cacheFilters == null) {
                        showFilters(children)
                    }
                } else {
                    if (cacheFilters == null) {
                        showFilters(facetData.values)
                    }
                }
            }
        }
        // Set even when data is null or no facet matched, so there is no retry until a filter
        // changes.
        isDataLoaded = true
    }

    private fun showFilters(items: List<SearchValue>?) {
        cacheFilters = items

        items?.forEach {
            // Each item's selected flag is taken from filters once, when the list is first shown;
            // the later toggling happens in onValueClick.
            it.selected = filters.hasSearchValue(it)
        }

        items?.let {
            viewCall {
                view.showFilters(items)
            }
        }
    }

    fun onValueClick(item: SearchValue) {
        // The flag is flipped first, and its new value decides whether to add or remove. For an
        // unknown filterName, filters stay the same but a reload still runs.
        item.selected = !item.selected
        if (item.selected) {
            addFilter(item)
        } else {
            removeFilter(item)
        }
    }

    private fun addFilter(item: SearchValue) {
        when (filterName) {
            "categories" -> filters.putCategoryFilter(item.id)
            "Цвет" -> filters.putColorsFilter(item.id)
            "brands" -> filters.putBrandFilter(item.id)
        }
        isDataLoaded = false
        loadInfo()
    }

    private fun removeFilter(item: SearchValue) {
        when (filterName) {
            "categories" -> filters.removeCategoryFilter(item.id)
            "Цвет" -> filters.removeColorsFilter(item.id)
            "brands" -> filters.removeBrandsFilter(item.id)
        }
        isDataLoaded = false
        loadInfo()
    }

    fun onFiltersApply() {
        viewCall {
            view.applyFiltersAndCloseScreen(filters = filters)
        }
    }

    fun cleanFilters() {
        when (filterName) {
            "categories" -> filters.cleanCategoryFilter()
            "Цвет" -> filters.cleanColorsFilter()
            "brands" -> filters.cleanBrandsFilter()
        }
        // Clearing the cache lets the next result show the list again with freshly computed
        // selection flags.
        cacheFilters = null
        isDataLoaded = false
        loadInfo()
    }
}
