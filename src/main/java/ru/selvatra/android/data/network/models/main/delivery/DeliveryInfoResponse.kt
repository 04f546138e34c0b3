/*
 * Title and value row from the delivery_info array, where value may be null.
 */
package ru.selvatra.android.data.network.models.main.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryInfoResponse (
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String?
)
