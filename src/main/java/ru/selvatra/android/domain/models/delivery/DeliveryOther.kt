/*
 * Groups delivery options under one title with extra text lines, as an expandable delivery item of
 * type 14.
 */
package ru.selvatra.android.domain.models.delivery

import ru.selvatra.android.data.network.models.delivery.ExpandableDeliveryItem

data class DeliveryOther(
    val title: String,
    val deliveries: List<Delivery>,
    val additionalInfo: List<String>
) : ExpandableDeliveryItem() {
    override val deliveryItemType = 14
}
