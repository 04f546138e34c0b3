/*
 * Gson model of one news entry, filled from the JSON keys id, image, title, description, text,
 * date and url. The date field is read as an Int and the rest as Strings, and every property is
 * declared non-null.
 */
package ru.selvatra.android.data.network.models.main

import com.google.gson.annotations.SerializedName

data class NewResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("date")
    val date: Int,
    @SerializedName("url")
    val url: String,
)
