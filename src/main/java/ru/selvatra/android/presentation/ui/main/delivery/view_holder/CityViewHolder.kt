/*
 * Shows a city's name in a row and reports taps on it to the delivery listener.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.data.network.models.search.SearchCity
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener

class CityViewHolder(itemView: View, private val listener: OnDeliveryViewListener) :
    DeliveryItemViewHolder(itemView) {

    override fun bind(item: DeliveryItem) {
        // Casts to SearchCity, so only city items may be routed to this holder.
        super.bind(item)
        (item as SearchCity).let {
            itemView.findViewById<TextView>(R.id.tv_title).text = it.name
        }
        // The callback does not pass the bound city; the listener gets no argument.
        itemView.findViewById<LinearLayout>(R.id.container)
            .setOnClickListener {
                listener.onCityClick()
            }
    }

    /**
     * Removes the row's click listener before the base cleanup runs.
     */
    override fun unbind() {
        itemView.findViewById<LinearLayout>(R.id.container)
            .setOnClickListener(null)
        super.unbind()
    }
}
