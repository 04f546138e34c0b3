/*
 * Gson model of a pin: its x and y values are kept as strings, and shop_item_id is mapped to
 * shopItemId.
 */
package ru.selvatra.android.data.network.models.main

import com.google.gson.annotations.SerializedName

data class PinResponse(
    @SerializedName("x")
    val x: String,
    @SerializedName("y")
    val y: String,
    @SerializedName("shop_item_id")
    val shopItemId: String
)
