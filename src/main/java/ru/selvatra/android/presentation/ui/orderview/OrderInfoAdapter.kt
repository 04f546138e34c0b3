/*
 * Shows one order as a list of differently laid-out sections, where each OrderViewModels.Item's
 * type number selects the layout and holder. getItemViewType returns that number,
 * onCreateViewHolder maps it to a holder, and onBindViewHolder hands the item to that holder's
 * bind. BaseAdapter gets no click listener (null); instead the OnOrderViewListener goes to the
 * info, detail, items, pay and cancel holders.
 */
package ru.selvatra.android.presentation.ui.orderview

import android.content.Context
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.orderview.viewholder.CancelButtonViewHolder
import ru.selvatra.android.presentation.ui.orderview.viewholder.DetailViewHolder
import ru.selvatra.android.presentation.ui.orderview.viewholder.InfoViewHolder
import ru.selvatra.android.presentation.ui.orderview.viewholder.ItemsViewHolder
import ru.selvatra.android.presentation.ui.orderview.viewholder.PayButtonViewHolder
import ru.selvatra.android.presentation.ui.orderview.viewholder.StatusViewHolder
import ru.selvatra.android.presentation.ui.orderview.viewholder.ViewHolder

class OrderInfoAdapter(
    context: Context,
    private val picasso: Picasso,
    private val listener: OnOrderViewListener
) : BaseAdapter<ViewHolder, OrderViewModels.Item>(context, null) {

    /**
     * Example: an item with type 5 gets an ItemsViewHolder over item_order_info_items with Picasso
     * and the listener. Types 1 and 2 get holders without the listener, and any number outside 1
     * to 7, such as 0, falls back to a plain ViewHolder over item_empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {

            1 -> ViewHolder(inflate(R.layout.item_space_12, parent))
            2 -> StatusViewHolder(inflate(R.layout.item_order_info_status, parent))
            3 -> InfoViewHolder(inflate(R.layout.item_order_info_info, parent), listener)
            4 -> DetailViewHolder(inflate(R.layout.item_order_info_detail, parent), listener)
            5 -> ItemsViewHolder(inflate(R.layout.item_order_info_items, parent), picasso, listener)
            6 -> PayButtonViewHolder(inflate(R.layout.item_order_info_pay_btn, parent), listener)
            7 -> CancelButtonViewHolder(inflate(R.layout.item_order_info_return_btn, parent), listener)

            else -> ViewHolder(inflate(R.layout.item_empty, parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
