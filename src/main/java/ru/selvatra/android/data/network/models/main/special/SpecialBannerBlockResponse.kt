/*
 * Gson model for a banner block: a title, an image string, a target category id and a
 * FilterResponse list, all read from snake_case JSON keys.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName
import ru.selvatra.android.data.network.models.catalogue.FilterResponse

data class SpecialBannerBlockResponse(
        @SerializedName("title")
        val title: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("width")
        val width: String,
        @SerializedName("height")
        val height: String,
        @SerializedName("filters")
        val filters: List<FilterResponse>
)
