/*
 * Wraps a list of shops as a single delivery item of type 16.
 */
package ru.selvatra.android.domain.models.delivery

import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.main.Shop

data class DeliveryShops(
    val shops: List<Shop>
) : DeliveryItem {
    override val deliveryItemType = 16
}
