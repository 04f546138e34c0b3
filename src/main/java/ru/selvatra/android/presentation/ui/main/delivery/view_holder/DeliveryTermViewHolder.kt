/*
 * Binds one expandable delivery-term row: it fills the title and price, feeds the term's
 * deliveries and its info entries into two nested lists, shows an optional refusing note and
 * toggles the content block on click. The expanded flag lives on the bound item, so both bind and
 * the click handler route it through updateState, and a recycled row shows the state its item last
 * had.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.delivery.DeliveryTerm
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryInfoAdapter
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryTypesAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.dividers.VerticalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.removeItemDecorations

internal class DeliveryTermViewHolder(itemView: View) : DeliveryItemViewHolder(itemView) {

    /**
     * Both adapters are built once per holder and reattached on every bind, so a recycled holder
     * keeps its adapters and only receives new items.
     */
    private val deliveryAdapter = DeliveryTypesAdapter(itemView.context)
    private val deliveryInfoAdapter = DeliveryInfoAdapter(itemView.context)

    override fun bind(item: DeliveryItem) {
        val term = item as DeliveryTerm
        itemView.findViewById<TextView>(R.id.tv_title).text = term.title
        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_delivery_price), term.deliveryPrice)

        with(itemView.findViewById<RecyclerView>(R.id.rv_deliveries)) {
            layoutManager = LinearLayoutManager(itemView.context)
            // addItemDecoration appends to any decorations already present, and this view is
            // rebound many times, so the earlier ones are cleared first.
            removeItemDecorations()
            addItemDecoration(VerticalItemDecorationMiddle(itemView.context, 16, 0, 0, 0, 0))
            adapter = deliveryAdapter
        }

        deliveryAdapter.setItems(term.deliveries)

        itemView.findViewById<TextView>(R.id.tv_title).text = term.title
        with(itemView.findViewById<RecyclerView>(R.id.rv_delivery_info)) {
            layoutManager = LinearLayoutManager(itemView.context)
            removeItemDecorations()
            addItemDecoration(VerticalItemDecorationMiddle(itemView.context, 0, 16, 0, 16, 12))
            adapter = deliveryInfoAdapter
        }

        // The info list copies deliveryInfo and appends nextDayDelivery only when it is non-null
        // with a non-empty value: two info entries plus such a next-day entry give three rows,
        // while a null or empty value gives two.
        val deliveryInfoItems: MutableList<DeliveryItem> = mutableListOf()
        deliveryInfoItems.addAll(item.deliveryInfo)
        val nextDayDelivery = item.nextDayDelivery
        if (nextDayDelivery != null && !TextUtils.isEmpty(nextDayDelivery.value)) {
            deliveryInfoItems.add(nextDayDelivery)
        }
        deliveryInfoAdapter.setItems(deliveryInfoItems)

        val refusing = item.refusing
        // A null refusing hides the whole container; any non-null string, even an empty one, shows
        // it.
        if (refusing == null) {
            Utils.gone(itemView.findViewById<LinearLayout>(R.id.refusing_container))
        } else {
            itemView.findViewById<TextView>(R.id.tv_refusing).text = refusing
            Utils.visible(itemView.findViewById<LinearLayout>(R.id.refusing_container))
        }

        updateState(item.isExpanded)
        // The click flips the model's flag rather than a holder field and then reapplies it; each
        // bind replaces the previous listener.
        itemView.setOnClickListener {
            item.isExpanded = !item.isExpanded
            updateState(item.isExpanded)
        }
    }

    private fun updateState(isExpanded: Boolean) {
        itemView.findViewById<FrameLayout>(R.id.chevron_container).isSelected = isExpanded
        if (isExpanded) {
            Utils.visible(itemView.findViewById<LinearLayout>(R.id.content_container))
        } else {
            Utils.gone(itemView.findViewById<LinearLayout>(R.id.content_container))
        }
    }
}
