/*
 * Describes a delivery option with its price, name, note and raw type string, and maps that string
 * to an integer type id.
 */
package ru.selvatra.android.domain.models.delivery

open class Delivery(
    val minimalPrice: String?,
    val deliveryName: String?,
    val deliveryType: String?,
    val note: String?
) {
    companion object {
        /**
         * Returned by type for any string not listed below.
         */
        const val TYPE_NONE = -1

        const val TYPE_SHOP = "shop"
        const val TYPE_SHOP_ID = 0
        const val TYPE_COURIER = "courier"
        const val TYPE_COURIER_ID = 1
        const val TYPE_COURIER_VIP = "courier-vip"
        const val TYPE_COURIER_VIP_ID = 2
        const val TYPE_PICK_POINT = "pickup"
        const val TYPE_PICK_POINT_ID = 3
    }

    /**
     * Recomputed on each read from deliveryType. An unknown or null string, such as "post", gives
     * TYPE_NONE (-1).
     */
    val type: Int
        get() =
            when (deliveryType) {
                TYPE_SHOP -> TYPE_SHOP_ID
                TYPE_COURIER -> TYPE_COURIER_ID
                TYPE_COURIER_VIP -> TYPE_COURIER_VIP_ID
                TYPE_PICK_POINT -> TYPE_PICK_POINT_ID
                else -> TYPE_NONE
            }
}
