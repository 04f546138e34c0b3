/*
 * Gson model of a category entry: name, image and an id read from the JSON key id.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

data class SpecialCategoryBlockResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("id")
    val categoryId: String
)
