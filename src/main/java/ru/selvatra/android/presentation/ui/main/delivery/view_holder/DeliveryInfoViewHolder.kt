/*
 * Shows one title and value pair from a DeliveryInfo item.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.delivery.DeliveryInfo

class DeliveryInfoViewHolder(itemView: View) :
    DeliveryItemViewHolder(itemView) {

    override fun bind(item: DeliveryItem) {
        val info = item as DeliveryInfo
        itemView.findViewById<TextView>(R.id.tv_title).text = info.title
        // The value goes through the base holder's setVisibilityText rather than a plain text
        // assignment.
        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_value), info.value)
    }
}
