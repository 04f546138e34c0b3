/*
 * Gson model for one block of a special page. It holds the block_type and block_sub_type strings,
 * size and background color, and one nested payload per kind: banner, categories, catalog, text,
 * brands, button and stylist.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

data class SpecialBlockResponse(
        @SerializedName("block_type")
        val type: String,
        @SerializedName("block_sub_type")
        val subType: String,
        @SerializedName("width")
        val width: String,
        @SerializedName("height")
        val height: String,
        @SerializedName("bg_color")
        val bgColor: String,
        @SerializedName("banner")
        val banner: SpecialBannerBlockResponse,
        @SerializedName("categories")
        val categories: List<SpecialCategoryBlockResponse>,
        @SerializedName("catalog")
        val catalog: SpecialCatalogueBlockResponse,
        @SerializedName("text")
        val text: SpecialTextBlockResponse,
        @SerializedName("brands")
        val brands: List<SpecialBrandBlockResponse>,
        @SerializedName("button")
        val button: SpecialButtonBlockResponse,
        @SerializedName("stylist")
        val stylist: SpecialStylistBlockResponse
)
