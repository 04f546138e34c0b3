/*
 * One block of delivery terms: a title, a price string, its delivery methods and info rows, plus
 * optional texts on next-day delivery and refusing.
 */
package ru.selvatra.android.data.network.models.main.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryTermResponse (
    @SerializedName("title")
    val title: String,
    @SerializedName("delivery_price")
    val deliveryPrice: String,
    @SerializedName("deliveries")
    val deliveries: List<DeliveryResponse>,
    @SerializedName("delivery_info")
    val deliveryInfo: List<DeliveryInfoResponse>,
    @SerializedName("next_day_delivery")
    val nextDayDelivery: String?,
    @SerializedName("refusing")
    val refusing: String?
)
