/*
 * Holds one search value as Gson reads it from JSON; children nests the same type, so values form
 * a tree of any depth.
 */
package ru.selvatra.android.data.network.models.search

import com.google.gson.annotations.SerializedName

data class SearchValueResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("pictureUrl") val pictureUrl: String,
    @SerializedName("selected") val selected: Boolean,
    @SerializedName("open") val open: String,
    @SerializedName("value") val value: String,
    @SerializedName("children") val children: List<SearchValueResponse>
)
