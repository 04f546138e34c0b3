/*
 * Renders an expandable "other delivery" card: a title, a nested list of delivery types and a
 * second nested list of extra info lines. Each bind resets both nested lists' layout managers,
 * decorations and adapters before loading the item's data. The expanded flag is stored on the
 * DeliveryOther item and applied by updateState, both on bind and on every tap.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.delivery.DeliveryOther
import ru.selvatra.android.presentation.ui.main.delivery.AdditionalAdapter
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryTypesAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.dividers.VerticalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.removeItemDecorations

class DeliveryOtherViewHolder(itemView: View) :
    DeliveryItemViewHolder(itemView) {

    /**
     * Built with only a context, unlike the calculated card's adapter, which also receives the
     * listener.
     */
    private val deliveryAdapter = DeliveryTypesAdapter(itemView.context)
    /**
     * Both adapters are made once per holder and only get new items on each bind.
     */
    private val additionalAdapter = AdditionalAdapter(itemView.context)

    override fun bind(item: DeliveryItem) {
        val delivery = item as DeliveryOther

        itemView.findViewById<TextView>(R.id.tv_title).text = delivery.title

        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).layoutManager =
            LinearLayoutManager(itemView.context)
        // Removing decorations first stops duplicates from stacking on each rebind of a recycled
        // holder.
        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).removeItemDecorations()
        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).addItemDecoration(
           VerticalItemDecorationMiddle(
               itemView.context,
               16, 0, 0, 0, 0
           )
        )
        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).adapter = deliveryAdapter
        deliveryAdapter.setItems(delivery.deliveries)

        itemView.findViewById<RecyclerView>(R.id.rv_additional).layoutManager =
            LinearLayoutManager(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rv_additional).removeItemDecorations()
        // The additional list gets its own decoration values, separate from the delivery list's.
        itemView.findViewById<RecyclerView>(R.id.rv_additional).addItemDecoration(
           VerticalItemDecorationMiddle(
               itemView.context,
               32, 0, 16, 18,
               10
           )
        )
        itemView.findViewById<RecyclerView>(R.id.rv_additional).adapter = additionalAdapter
        additionalAdapter.setItems(delivery.additionalInfo)

        updateState(delivery.isExpanded)
        // Tapping anywhere on the card toggles the flag on the item, so the choice survives
        // recycling and the next bind. No unbind override here, so the listener stays until the
        // next bind replaces it.
        itemView.setOnClickListener {
            delivery.isExpanded = !delivery.isExpanded
            updateState(delivery.isExpanded)
        }
    }

    /**
     * The chevron's selected state and the content container's visibility are driven by the same
     * flag.
     */
    private fun updateState(isExpanded: Boolean) {
        itemView.findViewById<FrameLayout>(R.id.chevron_container).isSelected = isExpanded
        if (isExpanded) Utils.visible(itemView.findViewById<LinearLayout>(R.id.content_container))
        else Utils.gone(itemView.findViewById<LinearLayout>(R.id.content_container))
    }
}
