/*
 * Click callbacks for the order screen's rows and buttons, extending the per-item click callback
 * for cart items.
 */
package ru.selvatra.android.presentation.mvp.orderview

import ru.selvatra.android.domain.models.cart.CartItem
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

interface OnOrderViewListener : OnItemClickListener<CartItem> {
    fun onPayButtonClick()
    fun onGooglePayButtonClick()
    fun onTrackOrderClick()
    fun openRateScreen()
    fun onCancelButtonClick()
}
