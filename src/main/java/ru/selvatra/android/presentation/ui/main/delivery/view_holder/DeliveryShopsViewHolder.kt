/*
 * Shows a DeliveryShops item as a horizontally scrolling list of shops. The list reuses one
 * ShopsAdapter per holder, which passes each shop tap to listener.onShopClick. Every bind resets
 * the layout manager and decoration before handing the adapter the new shops.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.delivery.DeliveryShops
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener
import ru.selvatra.android.presentation.ui.adapters.ShopsAdapter
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.removeItemDecorations

class DeliveryShopsViewHolder(
    itemView: View,
    private val listener: OnDeliveryViewListener,
    picasso: Picasso
) : DeliveryItemViewHolder(itemView) {

    /**
     * Public and created once per holder. The lambda forwards the tapped shop straight to the
     * listener, and picasso is passed through for the adapter's use.
     */
    val adapter = ShopsAdapter(itemView.context, { listener.onShopClick(it) }, picasso)

    override fun bind(item: DeliveryItem) {
        val shops = item as DeliveryShops

        // The horizontal orientation with reverseLayout false lays the shops out left to right.
        itemView.findViewById<RecyclerView>(R.id.rv_shops).layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Removes the decorations from earlier binds, so re-adding one on each bind leaves a
        // single decoration.
        itemView.findViewById<RecyclerView>(R.id.rv_shops).removeItemDecorations()
        itemView.findViewById<RecyclerView>(R.id.rv_shops).addItemDecoration(
            HorizontalItemDecorationMiddle(
                itemView.context,
                16,
                0,
                20,
                20, 20
            )
        )
        itemView.findViewById<RecyclerView>(R.id.rv_shops).adapter = adapter
        // Replaces the adapter's contents with this item's shops on every bind.
        adapter.setItems(shops.shops)
    }
}
