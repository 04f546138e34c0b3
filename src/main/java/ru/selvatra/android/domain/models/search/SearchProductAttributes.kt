/*
 * Extra identifying data nested in a SearchProduct; every field may be null.
 */
package ru.selvatra.android.domain.models.search

data class SearchProductAttributes(
        val elementId: String?,
        val vendor: String?,
        val code: String?,
        val name: String?
)
