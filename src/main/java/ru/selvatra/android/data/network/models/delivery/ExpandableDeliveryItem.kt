/*
 * Base class for delivery entries that carry a mutable expanded flag starting at false; subclasses
 * still supply deliveryItemType.
 */
package ru.selvatra.android.data.network.models.delivery

abstract class ExpandableDeliveryItem:DeliveryItem {

    var isExpanded: Boolean = false
}
