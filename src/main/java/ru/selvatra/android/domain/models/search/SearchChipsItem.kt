/*
 * Search list item that holds an optional list of taps and reports item type 100.
 */
package ru.selvatra.android.domain.models.search

data class SearchChipsItem(
    val items: List<SearchTap>?
) : BaseSearchItem() {

    override fun getItemType(): Int = 100

}
