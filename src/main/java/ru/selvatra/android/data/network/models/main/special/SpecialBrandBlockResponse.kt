/*
 * Gson model for one brand entry: id, name, filter value, value, image URL and category id.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

data class SpecialBrandBlockResponse(
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("filterValue")
        val filterValue: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("image_url")
        val image: String,
        @SerializedName("category_id")
        val categoryId: String

)
