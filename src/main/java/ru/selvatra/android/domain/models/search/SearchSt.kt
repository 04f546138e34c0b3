/*
 * A search entry pairing st with an amount, reporting item type 5.
 */
package ru.selvatra.android.domain.models.search

data class SearchSt(
    val st: String,
    val amount: String
): BaseSearchItem() {
    override fun getItemType(): Int {
        return 5
    }
}
