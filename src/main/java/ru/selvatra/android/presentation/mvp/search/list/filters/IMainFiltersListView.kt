/*
 * Contract for the top-level filter screen: it shows the hit count and facet list, opens the text
 * or price sub-screen for a facet, and hands back filters on apply.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters

import ru.selvatra.android.domain.models.search.SearchFacet
import ru.selvatra.android.presentation.mvp.base.BaseView
import ru.selvatra.android.presentation.mvp.search.SearchFilters

interface IMainFiltersListView: BaseView {

    fun updateItemsCount(count: String)
    fun openTextFilterScreen(
        query: String,
        filters: SearchFilters,
        originalFilters: SearchFilters,
        filterName: String,
        title: String
    )
    fun openPriceFilterScreen(
        query: String,
        filters: SearchFilters,
        filterName: String,
        title: String
    )
    fun showFilters(items: List<SearchFacet>)
    fun applyFiltersAndCloseScreen(filters: SearchFilters)
}
