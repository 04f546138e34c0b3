/*
 * Shows the order's cart items as a nested vertical list. The inner adapter, layout manager and
 * divider decoration are set up once when the holder is built, so each bind only passes the new
 * list to the same adapter. bind casts the item to Items and throws ClassCastException for any
 * other item type.
 */
package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener
import ru.selvatra.android.presentation.ui.orderview.OrderItemsAdapter
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd

class ItemsViewHolder(
    itemView: View,
    picasso: Picasso,
    listener: OnOrderViewListener
) : ViewHolder(itemView) {

    val adapter: OrderItemsAdapter

    /**
     * Setup runs once per holder; repeating addItemDecoration on each bind would stack extra
     * dividers.
     */
    init {
        adapter = OrderItemsAdapter(itemView.context, picasso, listener)
        with(itemView) {
            findViewById<RecyclerView>(R.id.rv_items).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.rv_items).addItemDecoration(
                LineItemDecorationWithoutEnd(
                    context
                )
            )
            findViewById<RecyclerView>(R.id.rv_items).adapter = adapter
        }
    }

    override fun bind(item: OrderViewModels.Item) {
        val items = (item as OrderViewModels.Items).items

        adapter.setItems(items)
    }

}
