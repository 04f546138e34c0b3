/*
 * Lists cart sellers, each row showing the seller name, a struck-through old price and the price
 * above a nested vertical list of that seller's cart items. Each holder builds its own CartAdapter
 * once and reuses it on every bind, passing the shared Picasso and cart listener down so item
 * events reach the same listener.
 */
package ru.selvatra.android.presentation.ui.cart

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_seller.view.*
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.cart.Cart
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration

class SellerAdapter(
    context: Context,
    val picasso: Picasso,
    val listener: CartAdapter.OnCartItemListener
) : BaseAdapter<SellerAdapter.ViewHolder, Cart.Seller>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflate(R.layout.item_seller, parent)
        return ViewHolder(view, picasso, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        viewItem: View,
        val picasso: Picasso,
        val listener: CartAdapter.OnCartItemListener
    ) : BaseViewHolder<Cart.Seller>(viewItem) {

        /**
         * Created once per holder, so a recycled row keeps one nested adapter and only swaps its
         * items.
         */
        private val cartAdapter = CartAdapter(itemView.context, listener, picasso)

        init {
            with(itemView) {
                cartItemsRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
                cartItemsRecyclerView.adapter = cartAdapter
                // Turning off nested scrolling stops the inner list from taking scroll gestures
                // from the outer list.
                cartItemsRecyclerView.isNestedScrollingEnabled = false
                // Added only in init, because adding it in bind would stack another divider on
                // each rebind.
                cartItemsRecyclerView.addItemDecoration(
                    LineItemDecoration(
                        itemView.context
                    )
                )
            }
        }

        override fun bind(item: Cart.Seller) {
            with(itemView) {
                sellerTextView.text = item.seller
                // OR keeps the existing flags, and applying the strike flag again on a rebind
                // changes nothing.
                oldPriceTextView.paintFlags =
                    oldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPriceTextView.text = item.oldPrice
                priceTextView.text = item.price
            }
            resetAdapterState(item)
        }

        private fun resetAdapterState(item: Cart.Seller) {
            // Restores cartAdapter if the adapter was cleared, then casts it; any other adapter
            // type set on this list would throw ClassCastException.
            itemView.cartItemsRecyclerView.adapter =
                itemView.cartItemsRecyclerView.adapter ?: cartAdapter
            (itemView.cartItemsRecyclerView.adapter as CartAdapter).setItems(item.cartItems)
        }
    }
}
