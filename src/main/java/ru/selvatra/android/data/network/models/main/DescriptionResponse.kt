/*
 * Gson model of a named text block, filled from the JSON keys name and text.
 */
package ru.selvatra.android.data.network.models.main

import com.google.gson.annotations.SerializedName

data class DescriptionResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("text")
    val text: String,
)
