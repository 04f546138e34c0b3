/*
 * Gson model of a short shop item that both catalogue and stylist blocks list. Name, description,
 * price and old price arrive as TextResponse objects rather than plain strings. Sizes reuse the
 * filter model's Size type and category chains reuse the full shop item's ChainResponse type.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

import ru.selvatra.android.data.network.models.main.TextResponse
import ru.selvatra.android.data.network.models.shopitem.ShopItemFilterResponse
import ru.selvatra.android.data.network.models.shopitem.ShopItemResponse

/**
 * id and code come from separate JSON keys, and id is var, so it can be reassigned after parsing.
 * Season and available_date stay raw strings with no parsing here. When built in Kotlin without
 * the last argument, isShouldHideSingleSize is true.
 */
data class SpecialShortShopItemResponse(
    @SerializedName("shop_item_id")
    var id: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: TextResponse,
    @SerializedName("description")
    val description: TextResponse,
    @SerializedName("price")
    val price: TextResponse,
    @SerializedName("old_price")
    val oldPrice: TextResponse,
    @SerializedName("in_wish_list")
    val inWishList: Boolean,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("size")
    val sizes: List<ShopItemFilterResponse.Size>,
    @SerializedName("category_chain")
    val categoryChains: List<ShopItemResponse.ChainResponse>,
    @SerializedName("season")
    val season: String,
    @SerializedName("available_date")
    val availableDate: String,
    @SerializedName("should_hide_single_size")
    val isShouldHideSingleSize: Boolean = true
)
