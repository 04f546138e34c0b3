/*
 * Top-level delivery payload mapped by Gson from delivery terms, foreign delivery options, shops
 * and an important block. Every section is nullable, so a missing JSON key gives null.
 */
package ru.selvatra.android.data.network.models.main.delivery

import com.google.gson.annotations.SerializedName
import ru.selvatra.android.data.network.models.main.ShopResponse

data class DeliveryDataResponse (
    @SerializedName("delivery_to_other_countries")
    val deliveryOther: DeliveryOtherResponse?,
    @SerializedName("delivery_terms")
    val deliveryTerms: List<DeliveryTermResponse>?,
    @SerializedName("shops")
    val shops: List<ShopResponse>?,
    @SerializedName("important")
    val important: ImportantResponse?
)
