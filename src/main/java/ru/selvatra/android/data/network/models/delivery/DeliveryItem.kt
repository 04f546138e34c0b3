/*
 * Defines the integer type code that every delivery list entry reports through deliveryItemType,
 * plus the shared code constants. The shown entry classes each return one of these constants from
 * a getter.
 */
package ru.selvatra.android.data.network.models.delivery

interface DeliveryItem {

    val deliveryItemType:Int

    companion object{
        const val TYPE_SPACE = 0
        const val TYPE_BACKGROUND = 1
        /**
         * The codes are not consecutive: they jump from 1 to 10 and from 19 to 30, and every value
         * in the block is distinct.
         */
        const val TYPE_COUNTRY = 10
        const val TYPE_CITY = 11
        const val TYPE_DISTRICT = 12
        const val TYPE_ATTENTION = 13
        const val TYPE_DELIVERY_OTHER = 14
        const val TYPE_DELIVERY_TERM = 15
        const val TYPE_SHOPS = 16
        const val TYPE_IMPORTANT = 17
        const val TYPE_NEXT_DAY = 18
        const val TYPE_DELIVERY_INFO = 19
        const val TYPE_CALCULATE = 30
    }
}
