/*
 * Binds a shop Delivery row with the same three texts as the other delivery types, and, only for
 * DeliveryType items, reports clicks on the whole row to the optional listener.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type

import android.view.View
import android.widget.TextView
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType
import ru.selvatra.android.domain.models.delivery.Delivery
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener

internal class ShopViewHolder(itemView: View, private val listener: OnDeliveryViewListener?) : DeliveryTypeViewHolder(itemView) {

    override fun bind(item: Delivery) {
        itemView.findViewById<TextView>(R.id.tv_title).text = item.deliveryName
        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_price), item.minimalPrice)
        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_description), item.note)

        // Any other Delivery stays display-only; the is-check also smart-casts item, so
        // onDeliveryClick receives a DeliveryType.
        if (item !is DeliveryType) return

        listener?.let {
            itemView.setOnClickListener { listener.onDeliveryClick(item) }
        }
    }

    override fun unbind() {
        super.unbind()

        // Clearing the listener drops the lambda that holds the previous item.
        itemView.setOnClickListener(null)
    }
}
