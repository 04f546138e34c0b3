/*
 * Defines the kinds of row in an order view. Each subclass fixes its integer type code through
 * Item's constructor. Most subclasses also carry the seller or the cart items that the row
 * displays.
 */
package ru.selvatra.android.domain.models.order_view

import ru.selvatra.android.domain.models.cart.CartItem
import ru.selvatra.android.domain.models.cart.checkout.Checkout

class OrderViewModels {

    /**
     * Each subclass passes one of the companion constants, so the type is set per class and never
     * changes after construction.
     */
    abstract class Item(val type: Int) {
        companion object {
            const val TYPE_EMPTY = 0
            const val TYPE_SPACE = 1
            const val TYPE_STATUS = 2
            const val TYPE_INFO = 3
            const val TYPE_DETAIL = 4
            const val TYPE_ITEMS = 5
            const val TYPE_PAY_BTN = 6
            const val TYPE_CANCEL_BTN = 7
        }
    }

    class Space : Item(Item.TYPE_SPACE)

    class Status(val seller: Checkout.Seller) : Item(Item.TYPE_STATUS)

    class Info(val seller: Checkout.Seller) : Item(Item.TYPE_INFO)

    class Details(val seller: Checkout.Seller) : Item(Item.TYPE_DETAIL)

    class Items(val items: List<CartItem>) : Item(Item.TYPE_ITEMS)

    class PayButton(val seller: Checkout.Seller) : Item(Item.TYPE_PAY_BTN)

    class CancelButton: Item(Item.TYPE_CANCEL_BTN)

}
