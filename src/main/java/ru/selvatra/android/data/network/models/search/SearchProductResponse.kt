/*
 * Describes one product in the search results. Only id is declared non-null, and the other fields
 * are nullable, so missing keys surface as null.
 */
package ru.selvatra.android.data.network.models.search

import com.google.gson.annotations.SerializedName

/**
 * price and oldPrice are kept as strings, so any numeric handling happens outside this class.
 */
data class SearchProductResponse(
    @SerializedName(value = "id") val id: String,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("oldPrice") val oldPrice: String?,
    @SerializedName("attributes") val attributes: SearchProductAttributesResponse?
)
