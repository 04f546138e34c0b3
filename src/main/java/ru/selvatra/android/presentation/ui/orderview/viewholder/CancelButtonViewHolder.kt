/*
 * Renders the cancel-order row: bind sends clicks on the btn_return frame to the listener's
 * onCancelButtonClick, and unbind runs the base cleanup, then clears that handler so a recycled
 * view no longer calls the listener.
 */
package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.view.View
import android.widget.FrameLayout

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener

class CancelButtonViewHolder(
    itemView: View,
    private val listener: OnOrderViewListener
) : ru.selvatra.android.presentation.ui.orderview.viewholder.ViewHolder(itemView) {

    override fun bind(item: OrderViewModels.Item) {
        itemView.findViewById<FrameLayout>(R.id.btn_return).setOnClickListener {
            listener.onCancelButtonClick()
        }
    }

    override fun unbind() {
        super.unbind()
        itemView.findViewById<FrameLayout>(R.id.btn_return).setOnClickListener(null)
    }

}
