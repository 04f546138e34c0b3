/*
 * Holds a block of three texts that Gson reads from the JSON keys name, sub_name and description,
 * each parsed as a TextResponse.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName

import ru.selvatra.android.data.network.models.main.TextResponse

data class SpecialTextBlockResponse(
    @SerializedName("name")
    val name: TextResponse,
    @SerializedName("sub_name")
    val subName: TextResponse,
    @SerializedName("description")
    val description: TextResponse
)
