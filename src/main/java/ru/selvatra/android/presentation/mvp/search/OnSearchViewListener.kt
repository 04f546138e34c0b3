/*
 * Click callbacks for three kinds of search entries: SearchHistoryItem, SearchTap and SearchSt.
 */
package ru.selvatra.android.presentation.mvp.search

import ru.selvatra.android.domain.models.search.SearchHistoryItem
import ru.selvatra.android.domain.models.search.SearchSt
import ru.selvatra.android.domain.models.search.SearchTap

interface OnSearchViewListener {
    fun onSearchHistoryItemClick(item: SearchHistoryItem)
    fun onTapClick(item: SearchTap)
    fun onSearchStItemClick(item: SearchSt)
}
