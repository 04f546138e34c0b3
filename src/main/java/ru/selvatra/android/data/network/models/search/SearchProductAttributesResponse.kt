/*
 * Holds product attributes from search, each one a list of strings. Gson matches the Cyrillic keys
 * exactly, so changing them stops those fields from filling.
 */
package ru.selvatra.android.data.network.models.search

import com.google.gson.annotations.SerializedName

data class SearchProductAttributesResponse(
    @SerializedName("element_id") val elementId: List<String>,
    @SerializedName("артикул") val vendor: List<String>,
    @SerializedName("код") val code: List<String>,
    @SerializedName("название") val name: List<String>
)
