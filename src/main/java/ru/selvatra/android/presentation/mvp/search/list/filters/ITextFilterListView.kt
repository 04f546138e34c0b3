/*
 * Contract for one filter's value list: title, hit count, the selectable values, and handing back
 * the filters on apply.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters

import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.presentation.mvp.base.BaseView
import ru.selvatra.android.presentation.mvp.search.SearchFilters

interface ITextFilterListView: BaseView{

    fun updateItemsCount(count: String)
    fun showTitle(title: String)
    fun showFilters(items: List<SearchValue>)
    fun applyFiltersAndCloseScreen(filters: SearchFilters)
}
