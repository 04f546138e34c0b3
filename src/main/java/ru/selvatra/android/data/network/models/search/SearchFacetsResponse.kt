/*
 * Describes one search facet: a name, a dataType string and its values, each parsed as a
 * SearchValueResponse. selectedFacets reuses this same shape.
 */
package ru.selvatra.android.data.network.models.search

import com.google.gson.annotations.SerializedName

data class SearchFacetsResponse(
    @SerializedName("name") val name: String,
    @SerializedName("dataType") val dataType: String,
    @SerializedName("values") val values: List<SearchValueResponse>
)
