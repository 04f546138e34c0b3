/*
 * Delivery list entry that holds an optional text value and reports item type 18.
 */
package ru.selvatra.android.domain.models.delivery

import ru.selvatra.android.data.network.models.delivery.DeliveryItem

data class NextDayDelivery(
    val value: String?
) : DeliveryItem {

    override val deliveryItemType: Int = 18

}
