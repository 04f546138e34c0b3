/*
 * Holds one product from search results; only id is non-null, so readers must handle any missing
 * field.
 */
package ru.selvatra.android.domain.models.search

data class SearchProduct(
        val id: String,
        val available: Boolean?,
        val name: String?,
        val brand: String?,
        val linkUrl: String?,
        val imageUrl: String?,
        val price: String?,
        val oldPrice: String?,
        val attributes: SearchProductAttributes?
)
