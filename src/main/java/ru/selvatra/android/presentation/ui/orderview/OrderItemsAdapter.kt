/*
 * Lists the CartItem entries of an order, each shown by an ItemViewHolder over
 * item_shop_in_order_view together with Picasso and the order listener.
 */
package ru.selvatra.android.presentation.ui.orderview

import android.content.Context
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.cart.CartItem
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.orderview.viewholder.ItemViewHolder
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

/**
 * The same OnOrderViewListener object is given to BaseAdapter, cast to
 * OnItemClickListener<CartItem>, and also to each ItemViewHolder, so it must implement that
 * interface or construction fails.
 */
class OrderItemsAdapter(
    context: Context,
    private val picasso: Picasso,
    private val listener: OnOrderViewListener
) : BaseAdapter<ItemViewHolder, CartItem>(context, listener as OnItemClickListener<CartItem>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(inflate(R.layout.item_shop_in_order_view, parent), picasso, listener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
