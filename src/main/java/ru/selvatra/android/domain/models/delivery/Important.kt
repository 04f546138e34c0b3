/*
 * Delivery list entry that carries a titled block of text and reports item type 17.
 */
package ru.selvatra.android.domain.models.delivery

import ru.selvatra.android.data.network.models.delivery.DeliveryItem

data class Important(
    val title: String,
    val text: String
) : DeliveryItem {

    override val deliveryItemType: Int = 17

}
