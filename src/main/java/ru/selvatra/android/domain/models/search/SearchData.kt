/*
 * Bundles one search result: the query, its correction, the hit count and the result lists.
 */
package ru.selvatra.android.domain.models.search

/**
 * Every field has a default, so SearchData() gives an empty result with zero hits.
 */
data class SearchData(
    val query: String? = null,
    val correction:String? = null,
    val totalHits: Int = 0,
    val sts: List<SearchSt> = listOf(),
    val taps: List<SearchTap> = listOf(),
    val products: List<SearchProduct> = listOf(),
    val facets: List<SearchFacet> = listOf(),
    val selectedFacets: List<SearchFacet> = listOf()
)
