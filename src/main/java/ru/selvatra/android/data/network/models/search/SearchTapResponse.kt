/*
 * Pairs a tap string with a relatedSearch string from the search JSON.
 */
package ru.selvatra.android.data.network.models.search

import com.google.gson.annotations.SerializedName

data class SearchTapResponse(
    @SerializedName("tap") val tap: String,
    @SerializedName("relatedSearch") val relatedSearch: String
)
