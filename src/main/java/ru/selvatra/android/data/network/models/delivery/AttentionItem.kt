/*
 * A delivery list entry with no data that always reports TYPE_ATTENTION.
 */
package ru.selvatra.android.data.network.models.delivery

class AttentionItem:DeliveryItem {

    override val deliveryItemType: Int
        get() = DeliveryItem.TYPE_ATTENTION
}
