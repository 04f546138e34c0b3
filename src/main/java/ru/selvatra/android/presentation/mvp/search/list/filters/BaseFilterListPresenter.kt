/*
 * Drives one filter's value list. It searches once with query and filters and caches the result,
 * so each later bind replays the cache instead of refetching. From the result it sends the hit
 * count and the values of the facet named filterName to the view, and onValueClick flips a value's
 * selected flag in place.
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

class BaseFilterListPresenter @Inject constructor(
    private val context: Context,
    private val rxSchedulersAbs: RxSchedulersAbs,
    private val searchInteractor: ISearchInteractor
): BasePresenter<ITextFilterListView>(rxSchedulersAbs) {

    private var isDataLoaded: Boolean = false
    private var cacheData: SearchData? = null

    /**
     * Must be set before the first bindView, because the first loadInfo reads it to start the
     * search; an unset lateinit throws there.
     */
    lateinit var query: String
    var filterName: String? = null
    var filters: SearchFilters = SearchFilters()

    override fun loadInfo() {
        // Once a result has been handled, a new view gets the cached data with no network call.
        if(isDataLoaded) {
            handleSearchData(cacheData)
            return
        }

        val disposable = searchInteractor.searchList(query, filters)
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

        mCompositeDisposable.add(disposable)
    }

    override fun bindView(view: ITextFilterListView) {
        super.bindView(view)
        loadInfo()
    }

    private fun handleSearchData(data: SearchData?) {
        cacheData = data

        data?.let {
            viewCall { view.updateItemsCount(data.totalHits.toString()) }

            // Only the first facet whose name equals filterName is shown; if none matches, the
            // view gets just the count.
            it.facets.firstOrNull { it.name == filterName }?.let {
                viewCall { view -> view.showFilters(it.values) }
            }
        }

        isDataLoaded = true
    }

    fun onValueClick(item: SearchValue){
        item.selected = !item.selected
    }
}
