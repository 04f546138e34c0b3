/*
 * Shows the single text of a next-day delivery item as the row title.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.delivery.NextDayDelivery

class DeliveryNextDayViewHolder(itemView: View) :
    DeliveryItemViewHolder(itemView) {

    override fun bind(item: DeliveryItem) {
        // Only the value field is shown. A non-NextDayDelivery item throws ClassCastException.
        val delivery = item as NextDayDelivery
        itemView.findViewById<TextView>(R.id.tv_title).text = delivery.value
    }
}
