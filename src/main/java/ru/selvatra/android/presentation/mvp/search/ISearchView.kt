/*
 * Display operations a search screen provides: showing or hiding a clear-text button, setting the
 * query, opening a results list, and showing search items and filter chips.
 */
package ru.selvatra.android.presentation.mvp.search

import ru.selvatra.android.domain.models.search.BaseSearchItem
import ru.selvatra.android.domain.models.search.SearchChipsItem
import ru.selvatra.android.presentation.mvp.base.BaseView

interface ISearchView : BaseView {
    fun showTextRemoveBtn()
    fun hideTextRemoveBtn()
    fun setQueryText(query: String)
    fun openSearchListScreen(query: String)
    fun showSearchData(items: List<BaseSearchItem>)
    fun updateSearchFiltersChips(items: SearchChipsItem)
}
