/*
 * Renders the pay row: bind sends clicks on the btn_pay frame to the listener's onPayButtonClick,
 * and unbind runs the base cleanup before removing that handler, so a recycled view stops calling
 * the listener.
 */
package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.view.View
import android.widget.FrameLayout

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener

class PayButtonViewHolder(
    itemView: View,
    private val listener: OnOrderViewListener
) : ru.selvatra.android.presentation.ui.orderview.viewholder.ViewHolder(itemView) {

    override fun bind(item: OrderViewModels.Item) {
        itemView.findViewById<FrameLayout>(R.id.btn_pay).setOnClickListener {
            listener.onPayButtonClick()
        }
    }

    override fun unbind() {
        super.unbind()
        itemView.findViewById<FrameLayout>(R.id.btn_pay).setOnClickListener(null)
    }

}
