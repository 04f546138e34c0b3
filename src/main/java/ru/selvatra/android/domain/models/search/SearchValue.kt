/*
 * A facet value that may nest children; selected is mutable and starts false.
 */
package ru.selvatra.android.domain.models.search

data class SearchValue(
        val facetName: String,
        val facetDataType: String,
        val id: String,
        val name: String,
        val pictureUrl: String?,
        var selected: Boolean = false,
        val open: String?,
        val value: String,
        val children: List<SearchValue>?
) {

    companion object {
        const val ID_MAX = "max"
        const val ID_MIN = "min"
    }

    /**
     * Yields just name instead of the generated data-class string listing all fields.
     */
    override fun toString(): String {
        return name
    }
}
