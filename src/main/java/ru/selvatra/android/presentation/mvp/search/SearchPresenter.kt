/*
 * Drives the search screen: each change to the query reloads the recent-search history and then
 * the search suggestions, and the result is turned into a list of rows for the view. A generation
 * counter ensures that only the newest load changes state. `cacheData` keeps the last result so a
 * newly bound view can be repopulated. Submitting a query or tapping a history or suggestion row
 * first saves it to the history, runs the search again, and opens the results screen only if
 * products came back.
 */
package ru.selvatra.android.presentation.mvp.search

import android.content.Context
import android.text.TextUtils
import java.net.UnknownHostException
import javax.inject.Inject
import ru.selvatra.android.R
import ru.selvatra.android.data.network.NetworkChecker
import ru.selvatra.android.data.network.NoConnectionException
import ru.selvatra.android.domain.models.search.BaseSearchItem
import ru.selvatra.android.domain.models.search.SearchChipsItem
import ru.selvatra.android.domain.models.search.SearchData
import ru.selvatra.android.domain.models.search.SearchHeader
import ru.selvatra.android.domain.models.search.SearchHistoryItem
import ru.selvatra.android.domain.models.search.SearchSpaceItem
import ru.selvatra.android.domain.models.search.SearchSt
import ru.selvatra.android.domain.models.search.SearchTap
import ru.selvatra.android.domain.search.ISearchInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class SearchPresenter @Inject
constructor(private val rxSchedulersAbs: RxSchedulersAbs,
            private val searchInteractor: ISearchInteractor,
            private val networkChecker: NetworkChecker,
            private val context: Context) : BasePresenter<ISearchView>(rxSchedulersAbs),
        OnSearchViewListener {

    // Last result given to `handleSearchData`; `bindView` replays it so a re-attached view shows
    // rows without waiting for a reload.
    private var cacheData: SearchData? = null
    private var isDataLoad = false
    // Set from the last result's `correction`; when it is non-empty, `onSearchClick` searches this
    // text instead of what the user typed.
    private var queryCorrection: String? = null
    private var recentlySearchItems: List<BaseSearchItem>? = null
    // Only the response of the latest load is applied.
    private var loadGeneration = 0
    // Every assignment, including `appendQuery` and `cleanQuery`, runs `updateQuery`, so setting
    // the text also starts a reload.
    var query = ""
        set(value) {
            field = value
            updateQuery(value)
        }

    // Runs `updateQuery` for the current text, which reloads unless `isFirstAttach` is set, then
    // redraws from the cached result straight away.
    override fun bindView(view: ISearchView) {
        super.bindView(view)
        updateQuery(query)
        cacheData?.let { handleSearchData(it) }
    }

    // The recent items are loaded first and the search runs inside `flatMap`, so `query` is read
    // only once the history has arrived. Example: loads 1 and 2 start quickly one after the other;
    // when load 1 finishes late, its check against `loadGeneration` (now 2) fails and it is
    // dropped.
    override fun loadInfo() {
        val generation = ++loadGeneration
        mCompositeDisposable.add(searchInteractor.loadRecentlySearchItems()
                .doOnSuccess { if (generation == loadGeneration) recentlySearchItems = it }
                .flatMap { searchInteractor.search(query) }
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({ response -> if (generation == loadGeneration) this.handleSearchData(response as SearchData?) },
                        {
                            // A failure from a load that has already been replaced is ignored, so
                            // it cannot raise an error over newer data.
                            if (generation != loadGeneration) return@subscribe
                            // An unresolved host is turned into `NoConnectionException` with a
                            // localized message; other errors are passed on unchanged.
                            if (it is UnknownHostException) {
                                onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                            } else {
                                onError(it)
                            }
                        }))
    }

    // While `isFirstAttach` is set, the query is stored but the remove button is not updated and
    // nothing is loaded.
    private fun updateQuery(query: String) {
        if (isFirstAttach) {
            return
        }
        if (!TextUtils.isEmpty(query)) {
            viewCall { getView().showTextRemoveBtn() }
        } else {
            viewCall { getView().hideTextRemoveBtn() }
        }
        isDataLoad = false
        loadInfo()
    }

    override fun onTapClick(item: SearchTap) {
        appendQuery(item.relatedSearch)
    }

    override fun onSearchHistoryItemClick(item: SearchHistoryItem) {
        openSearchListScreen(item.query)
    }

    override fun onSearchStItemClick(item: SearchSt) {
        openSearchListScreen(item.st)
    }

    private fun appendQuery(q: String) {
        query = q
        viewCall { getView().setQueryText(query) }
    }

    // Surrounding whitespace is trimmed, and a query that is blank after trimming is ignored.
    fun onSearchClick(q: String) {
        val q1 = q.trim()
        if (TextUtils.isEmpty(q1)) {
            return
        }
        if (TextUtils.isEmpty(queryCorrection)) {
            openSearchListScreen(q1)
        } else {
            openSearchListScreen(queryCorrection!!)
        }
    }

    // The query is saved to the history before the search, so it is recorded even if the search
    // fails or finds nothing. Navigation happens only when `products` is non-empty.
    private fun openSearchListScreen(query: String) {
        mCompositeDisposable.add(searchInteractor.saveSearchQuery(SearchHistoryItem(query))
                .andThen(searchInteractor.search(query))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({ searchData ->
                    if (!searchData.products.isEmpty()) {
                        viewCall { getView().openSearchListScreen(query) }
                    }
                },
                        {
                            if (it is UnknownHostException) {
                                onError(NoConnectionException(context.getString(R.string.error_network_unavailable)))
                            } else {
                                onError(it)
                            }
                        }))
    }


    fun cleanQuery() {
        query = ""
        viewCall { getView().setQueryText(query) }
    }

    // Builds the rows in a fixed order: recent history and a spacer, then a chips row, then a
    // header followed by the suggestions.
    private fun handleSearchData(data: SearchData?) {
        cacheData = data
        queryCorrection = data?.correction
        val list = ArrayList<BaseSearchItem>()
        // History appears only for queries shorter than 3 characters. Example: query "ab", 2
        // history items, 3 taps and 4 suggestions gives 2 + 1 + 1 + 1 + 4 = 9 rows; with "abc" it
        // gives 6.
        if (query.length < 3 && recentlySearchItems != null && !Utils.isEmpty(recentlySearchItems)) {
            list.addAll(recentlySearchItems!!)
            list.add(SearchSpaceItem())
        }

        // A null result still produces a list, possibly empty, so the view is always updated.
        val taps = data?.taps
        if (taps != null && !Utils.isEmpty(taps)) {
            list.add(SearchChipsItem(taps))
        }
        val sts = data?.sts
        if (sts != null && !Utils.isEmpty(sts)) {
            list.add(SearchHeader("Часто ищут"))
            list.addAll(sts)
        }
        viewCall { getView().showSearchData(list) }
    }
}
