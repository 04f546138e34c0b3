/*
 * Groups the optional sections of delivery data. Any of them may be null.
 */
package ru.selvatra.android.domain.models.delivery

data class DeliveryData(
    val deliveryOther: DeliveryOther?,
    val deliveryTerms: List<DeliveryTerm>?,
    val shops: DeliveryShops?,
    val important: Important?
)
