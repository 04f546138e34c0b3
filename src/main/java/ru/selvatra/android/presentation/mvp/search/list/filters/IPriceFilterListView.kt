/*
 * Contract for the price range screen: title, hit count, min and max labels, a range bar that is
 * set up or updated, and handing back filters on apply.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters

import ru.selvatra.android.presentation.mvp.base.BaseView
import ru.selvatra.android.presentation.mvp.search.SearchFilters

interface IPriceFilterListView: BaseView {

    fun updateItemsCount(count: String)
    fun showTitle(title: String)
    fun updateRangeBar(min: Int, max: Int)
    fun updateRangeBar(min: Int, max: Int, needSync: Boolean)
    fun showMinMaxValues(min: Int, max: Int)
    fun setupRangeBar(min: Int, max: Int)
    fun applyFiltersAndCloseScreen(filters: SearchFilters)
}
