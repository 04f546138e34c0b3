/*
 * Describes one search facet and its values, and maps known facet names to Russian display labels.
 */
package ru.selvatra.android.domain.models.search

data class SearchFacet(
    val name: String,
    val dataType: String,
    val values: List<SearchValue>
) {

    /**
     * Computed on each read. For example, the name "price" gives "Цена", while an unknown name
     * such as "size" is returned unchanged.
     */
    val displayName: String
        get() {
            return when (name) {
                NAME_PRICE -> "Цена"
                NAME_CATEGORIES -> "Категории"
                NAME_BRANDS -> "Бренд"
                NAME_COLOR -> "Цвет"
                else -> this.name
            }
        }

    companion object {

        const val TYPE_SLIDER = "SLIDER"
        const val TYPE_DISTINCT = "DISTINCT"

        const val NAME_PRICE = "price"
        const val NAME_CATEGORIES = "categories"
        const val NAME_BRANDS = "brands"
        const val NAME_COLOR = "Цвет"

    }

}
