/*
 * Gson model that pairs a name and a text, each read as a TextResponse from the "name" and "text"
 * keys.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName
import ru.selvatra.android.data.network.models.main.TextResponse

data class DescriptionResponse(
        @SerializedName("name")
        val name: TextResponse,
        @SerializedName("text")
        val text: TextResponse
)
