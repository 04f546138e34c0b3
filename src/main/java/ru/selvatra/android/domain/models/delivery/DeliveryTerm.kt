/*
 * One titled delivery term: price text, its delivery options and info lines, optional next-day
 * delivery and refusing text, as expandable item type 15.
 */
package ru.selvatra.android.domain.models.delivery

import ru.selvatra.android.data.network.models.delivery.ExpandableDeliveryItem

data class DeliveryTerm(
    val title: String,
    val deliveryPrice: String,
    val deliveries: List<Delivery>,
    val deliveryInfo: List<DeliveryInfo>,
    val nextDayDelivery: NextDayDelivery?,
    val refusing: String?
) : ExpandableDeliveryItem() {
    override val deliveryItemType = 15
}
