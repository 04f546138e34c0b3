/*
 * A delivery list entry with no data that always reports TYPE_BACKGROUND as its type.
 */
package ru.selvatra.android.data.network.models.delivery

class DeliveryBgItem:DeliveryItem {

    override val deliveryItemType: Int
        get() = DeliveryItem.TYPE_BACKGROUND
}
