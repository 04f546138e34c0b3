/*
 * Titled delivery detail with an optional value, reported as DeliveryItem type 19.
 */
package ru.selvatra.android.domain.models.delivery

import ru.selvatra.android.data.network.models.delivery.DeliveryItem

data class DeliveryInfo(val title: String, val value: String?) : DeliveryItem {
    override val deliveryItemType = 19
}
