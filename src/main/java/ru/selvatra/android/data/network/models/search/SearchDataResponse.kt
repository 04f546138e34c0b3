/*
 * Gson fills this top-level search result from JSON: the query, its correction, a hit count, and
 * lists of sts, taps, products, facets and selected facets.
 */
package ru.selvatra.android.data.network.models.search

import com.google.gson.annotations.SerializedName

/**
 * totalHits is typed as String, and Gson's string reader also accepts a JSON number here.
 */
data class SearchDataResponse(
    @SerializedName("query") val query: String,
    @SerializedName("correction") val correction: String,
    @SerializedName("totalHits") val totalHits: String,
    @SerializedName("sts") val sts: List<SearchStResponse>,
    @SerializedName("taps") val taps: List<SearchTapResponse>,
    @SerializedName("products") val products: List<SearchProductResponse>,
    @SerializedName("facets") val facets: List<SearchFacetsResponse>,
    @SerializedName("selectedFacets") val selectedFacets: List<SearchFacetsResponse>
)
