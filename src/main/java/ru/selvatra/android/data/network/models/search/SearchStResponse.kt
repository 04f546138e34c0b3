/*
 * Pairs an st string with its amount, both kept as text.
 */
package ru.selvatra.android.data.network.models.search

import com.google.gson.annotations.SerializedName

data class SearchStResponse(
    @SerializedName("st") val st: String,
    @SerializedName("amount") val amount: String
)
