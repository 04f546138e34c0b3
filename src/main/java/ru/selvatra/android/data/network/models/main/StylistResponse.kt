/*
 * Gson model of a stylist block holding an image URL string, its pins and a DescriptionResponse.
 * It also holds the short_shop_items JSON array, which Gson maps to the property items as
 * ShortShopItemResponse entries.
 */
package ru.selvatra.android.data.network.models.main

import com.google.gson.annotations.SerializedName
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse

data class StylistResponse(
    @SerializedName("image")
    val image: String,
    @SerializedName("pins")
    val pins:List<PinResponse>,
    @SerializedName("description")
    val description: DescriptionResponse,
    @SerializedName("short_shop_items")
    val items: List<ShortShopItemResponse>
)
