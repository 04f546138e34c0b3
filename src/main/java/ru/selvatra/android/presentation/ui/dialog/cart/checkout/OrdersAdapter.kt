/*
 * Shows each seller of a checkout as one text row, built from the order_success string with the
 * seller's order id and name. Rows take no clicks, because both the adapter and its holders get a
 * null listener.
 */
package ru.selvatra.android.presentation.ui.dialog.cart.checkout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.cart.checkout.Checkout
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

class OrdersAdapter(context: Context) : BaseAdapter<OrdersAdapter.ViewHolder, Checkout.Seller>(context, null) {
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflate(R.layout.item_checkout_success_seller, parent)
        return ViewHolder(view)
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(viewItem: View) : BaseViewHolder<Checkout.Seller>(viewItem, null) {
        /**
         * The row layout's root view must be a TextView, because itemView is cast directly instead
         * of looking up a child view.
         */
        override fun bind(item: Checkout.Seller) {
            (itemView as TextView).text = getString(R.string.order_success, item.orderId, item.seller)
        }
    }
}
