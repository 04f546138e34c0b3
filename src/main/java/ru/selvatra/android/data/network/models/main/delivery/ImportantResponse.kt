/*
 * Title and text of the important section held by DeliveryDataResponse.
 */
package ru.selvatra.android.data.network.models.main.delivery

import com.google.gson.annotations.SerializedName

data class ImportantResponse (
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
)
