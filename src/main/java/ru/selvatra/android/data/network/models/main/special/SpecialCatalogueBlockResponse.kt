/*
 * Holds one catalogue block parsed by Gson: a title, a category id, a button and the short shop
 * items shown in it, each read from its JSON key.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

import ru.selvatra.android.data.network.models.main.TextResponse

data class SpecialCatalogueBlockResponse(
    @SerializedName("title")
    var title: TextResponse,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("button")
    val button: SpecialButtonBlockResponse,
    @SerializedName("short_shop_items")
    val items: List<SpecialShortShopItemResponse>
)
