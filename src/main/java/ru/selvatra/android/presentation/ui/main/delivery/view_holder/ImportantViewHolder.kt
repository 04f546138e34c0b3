/*
 * Binds an Important row after the base bind runs, copying the item's title and text into two text
 * views.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import android.widget.TextView
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.delivery.Important

internal class ImportantViewHolder(itemView: View) : DeliveryItemViewHolder(itemView) {

    override fun bind(item: DeliveryItem) {
        super.bind(item)

        // The cast throws if the bound item is not an Important.
        val important = item as Important
        itemView.findViewById<TextView>(R.id.tv_title).text = important.title
        itemView.findViewById<TextView>(R.id.tv_text).text = important.text
    }
}
