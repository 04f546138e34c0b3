/*
 * Gson model of checkout totals, holding basket figures, the delivery price, the available payment
 * types and the final order price, with JSON keys mapped by SerializedName. Every amount and the
 * item count arrive as strings, so callers parse or show them as text.
 */
package ru.selvatra.android.domain.models.cart.checkout

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("basket")
    val basket: Basket,
    @SerializedName("delivery")
    val delivery: Delivery,
    @SerializedName("payments")
    val payments: List<PaymentType>,
    @SerializedName("final_order_price")
    val finalOrderPrice: String
) {

    data class Basket(
        @SerializedName("count_items")
        val countItems: String,
        @SerializedName("family_card_discount")
        val familyCardDiscount: String,
        @SerializedName("promo_discount")
        val promoDiscount: String,
        @SerializedName("total_price")
        val totalPrice: String,
        @SerializedName("total_price_without_discount")
        val totalPriceWithoutDiscount: String
    )

    data class Delivery(
        @SerializedName("price")
        val price: String
    )
}
