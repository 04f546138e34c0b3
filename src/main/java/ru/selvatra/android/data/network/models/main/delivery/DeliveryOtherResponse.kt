/*
 * Delivery to other countries: a title, the same DeliveryResponse entries used by
 * DeliveryTermResponse, and plain-text lines of additional info.
 */
package ru.selvatra.android.data.network.models.main.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryOtherResponse (
    @SerializedName("title")
    val title: String,
    @SerializedName("deliveries")
    val deliveries: List<DeliveryResponse>,
    @SerializedName("additional_info")
    val additionalInfo: List<String>
)
