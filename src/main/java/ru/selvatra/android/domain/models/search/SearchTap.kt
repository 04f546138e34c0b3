/*
 * Pairs a tap string with a related search string; both are required.
 */
package ru.selvatra.android.domain.models.search

data class SearchTap(
        val tap: String,
        val relatedSearch: String
)
