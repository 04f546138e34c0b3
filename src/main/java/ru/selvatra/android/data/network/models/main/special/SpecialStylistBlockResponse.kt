/*
 * Gson model of a stylist block: one image, its pins, a description, and the same short shop item
 * type that catalogue blocks use.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

import ru.selvatra.android.data.network.models.main.PinResponse

data class SpecialStylistBlockResponse(
    @SerializedName("image")
    val image: String,
    @SerializedName("pins")
    val pins: List<PinResponse>,
    @SerializedName("description")
    val description: DescriptionResponse,
    @SerializedName("short_shop_items")
    val items: List<SpecialShortShopItemResponse>
)
