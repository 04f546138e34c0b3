/*
 * One delivery method with a name, a type, an optional note and a minimal price kept as a string.
 */
package ru.selvatra.android.data.network.models.main.delivery

import com.google.gson.annotations.SerializedName

/**
 * Open rather than a data class, so it can be subclassed and compares by reference.
 */
open class DeliveryResponse(
    @SerializedName("minimal_price")
    val minimalPrice: String?,
    @SerializedName("delivery_name")
    val deliveryName: String,
    @SerializedName("delivery_type")
    val deliveryType: String,
    @SerializedName("note")
    val note: String?
)
