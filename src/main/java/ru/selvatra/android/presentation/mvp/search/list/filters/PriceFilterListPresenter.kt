/*
 * Drives a price-range filter screen: it runs a search for the current query and filters, takes
 * the facet whose name equals filterName, and uses its "min" and "max" entries to set up a range
 * bar, labels and a hit count on the view. Binding calls loadInfo, and a result flows through
 * handleSearchData into showFilters. Later edits change min, max and the price filter.
 * rangeBarChanged and cleanFilters also clear isDataLoaded so loadInfo searches again, while a
 * non-null cacheFilters keeps showFilters from redrawing the bar.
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

class PriceFilterListPresenter @Inject constructor(
        private val context: Context,
        private val rxSchedulersAbs: RxSchedulersAbs,
        private val searchInteractor: ISearchInteractor
) : BasePresenter<IPriceFilterListView>(rxSchedulersAbs) {

    private var cacheData: SearchData? = null
    /**
     * Stays null until the first facet list is shown; while it is set, later results only refresh
     * the hit count.
     */
    private var cacheFilters: List<SearchValue>? = null
    private var minValue: SearchValue? = null
    private var maxValue: SearchValue? = null
    /**
     * Gates loadInfo so a new search runs only on first bind or after reloadPrice or cleanFilters.
     */
    private var isDataLoaded = false

    //TODO найти как сделать нужны ли min и max хранить в переменных

    private var min = 0
    private var max = 0

    var filters: SearchFilters = SearchFilters()
    lateinit var query: String
    var title: String? = null
    var filterName: String? = null

    override fun bindView(view: IPriceFilterListView) {
        super.bindView(view)
        loadInfo()
    }

    override fun loadInfo() {
        //We load filter score at the first open
        if (isDataLoaded) return
        title?.let { title -> viewCall { view -> view.showTitle(title) } }
        // Shows the kept selection before the search returns, but only for a range with min at
        // least 1 and not above max; the initial 0 and 0 is skipped.
        if (min in 1..max) {
            viewCall { view -> view.showMinMaxValues(min, max) }
            viewCall { view -> view.updateRangeBar(min, max, false) }
        }

        // Drops any earlier search so only the latest result reaches handleSearchData.
        cleanDisposable()
        mCompositeDisposable.add(searchInteractor.searchList(query, filters)
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(
                        { take: SearchData? ->
                            handleSearchData(take)
                        },
                        { e ->
                            if (e is UnknownHostException) {
                                // A host lookup failure is reported as a no-connection error with
                                // a localized message.
                                onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                            } else {
                                onError(e)
                            }
                        }
                ))
    }

    private fun handleSearchData(data: SearchData?) {
        cacheData = data
        if (isDataLoaded) return

        var filters: List<SearchValue>? = null
        data?.let { d ->
            viewCall { view -> view.updateItemsCount(d.totalHits.toString()) }
            // Stays null when data is null or no facet has the name filterName.
            filters = d.facets.firstOrNull { facet -> facet.name == filterName }?.values
        }

        //Refresh filter rows if exists
        if (cacheFilters == null) showFilters(data, filters)

        // Set even for a null result, so loadInfo does nothing more until the flag is cleared.
        isDataLoaded = true
    }

    private fun showFilters(data: SearchData?, items: List<SearchValue>?) {
        cacheFilters = items
        items?.let { list ->
            minValue = list.firstOrNull { it.id == "min" }
            maxValue = list.firstOrNull { it.id == "max" }

            data?.let {
                val selected = it.selectedFacets.firstOrNull { facets ->
                    facets.name == filterName
                }

                // A selected facet with this name restores the user's range; otherwise the
                // selection is the full available range.
                if (selected != null) {
                    // Expects the selected facet to hold numeric "min" and "max" entries; toInt
                    // throws otherwise.
                    min = selected.values.firstOrNull { it ->
                        it.id == "min"
                    }?.value!!.toInt()

                    max = selected.values.firstOrNull { it ->
                        it.id == "max"
                    }?.value!!.toInt()
                } else {
                    min = minValue!!.value!!.toInt()
                    max = maxValue!!.value!!.toInt()
                }
            }

            // Bar bounds always come from the available facet, while the thumbs and labels use the
            // current selection.
            viewCall { view -> view.setupRangeBar(minValue!!.value!!.toInt(), maxValue!!.value!!.toInt()) }
            viewCall { view -> view.showMinMaxValues(min, max) }
            viewCall { view -> view.updateRangeBar(min, max, false) }
        }
    }

    fun onFiltersApply() {
        viewCall { view -> view.applyFiltersAndCloseScreen(filters) }
    }

    fun rangeBarChanged(min: Int, max: Int) {
        //TODO тут проверять на флаг
        this.min = min
        this.max = max
        // Bounds come as strings; reloadPrice then searches again to refresh the hit count.
        filters.putPriceFilter(min.toString(), max.toString())
        reloadPrice()
    }

    fun setMinValue(value: String) {
        // Keeps only digits, so "1 500" becomes 1500; input with no digits gives an empty string,
        // and toInt throws.
        val minFilterValue = value.filter { it.isDigit() }.toInt()
        min = minFilterValue;

        minValue?.let {
            // Clamp to the lowest available price
            val lowest = it.value?.toIntOrNull()
            // With lowest 500 and max 2000, typing 300 gives 500 and typing 2500 gives 2000; no
            // clamping happens while minValue is null.
            if (lowest != null && min < lowest) {
                min = lowest
            }

            if (min > max) {
                min = max
            }
        }

        // Unlike rangeBarChanged, this does not search again, so the hit count is not refreshed.
        filters.putPriceFilter(min.toString(), max.toString())
        viewCall { view -> view.updateRangeBar(min, max, false) }
    }

    fun setMaxValue(value: String) {
        val maxFilterValue = value.filter { it.isDigit() }.toInt()
        max = maxFilterValue;

        maxValue?.let {
            // Clamp to the highest available price
            val highest = it.value?.toIntOrNull()
            // With highest 9000 and min 1000, typing 12000 gives 9000 and typing 400 gives 1000.
            if (highest != null && max > highest) {
                max = highest
            }

            if (max < min) {
                max = min
            }
        }

        filters.putPriceFilter(min.toString(), max.toString())
        viewCall { view -> view.updateRangeBar(min, max, false) }
    }

    fun reloadPrice(){
        // cacheFilters is kept, so the new result only updates the hit count.
        isDataLoaded = false
        loadInfo()
    }

    fun cleanFilters() {
        filters.cleanPriceFilter()
        // Clearing the cache lets the next result redraw the bar and reset the selection.
        cacheFilters = null
        isDataLoaded = false
        loadInfo()
    }

}
