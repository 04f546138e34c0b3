/*
 * Binds a VIP courier Delivery row: deliveryName fills the title, and minimalPrice and note are
 * passed to the inherited setVisibilityText for the price and description views. The row sets no
 * click handler and only displays data.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type

import android.view.View
import android.widget.TextView
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.delivery.Delivery
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener

internal class CourierVipViewHolder(itemView: View, private val listener: OnDeliveryViewListener?) : DeliveryTypeViewHolder(itemView) {

    override fun bind(item: Delivery) {
        itemView.findViewById<TextView>(R.id.tv_title).text = item.deliveryName
        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_price), item.minimalPrice)
        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_description), item.note)
    }
}
