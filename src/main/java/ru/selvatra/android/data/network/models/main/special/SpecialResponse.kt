/*
 * Top-level Gson model of the special response, holding its blocks in JSON order.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

data class SpecialResponse(
    @SerializedName("blocks")
    val blocks: List<SpecialBlockResponse>
)
