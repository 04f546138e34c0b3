/*
 * Search list item for a past query string, reported with item type 4.
 */
package ru.selvatra.android.domain.models.search

class SearchHistoryItem(
    val query: String
) : BaseSearchItem() {

    override fun getItemType(): Int = 4

}
