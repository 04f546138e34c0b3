/*
 * A delivery list entry with no data that reports TYPE_SPACE, which is code 0.
 */
package ru.selvatra.android.data.network.models.delivery

class DeliverySpaceItem:DeliveryItem {

    override val deliveryItemType: Int
        get() = DeliveryItem.TYPE_SPACE
}
