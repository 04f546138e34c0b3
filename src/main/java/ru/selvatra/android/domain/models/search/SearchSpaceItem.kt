/*
 * A search entry with no data of its own, reporting item type -1.
 */
package ru.selvatra.android.domain.models.search

class SearchSpaceItem : BaseSearchItem() {
    override fun getItemType(): Int {
        return -1
    }
}
