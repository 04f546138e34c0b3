/*
 * Lists DeliveryItem rows using layouts chosen by each item's deliveryItemType. Code 18 gives the
 * next-day row and 19 the info row, and any other code gives an item_empty row bound by the base
 * DeliveryItemViewHolder. getItemViewType feeds that code to onCreateViewHolder, and
 * onBindViewHolder passes the item to whichever holder was made.
 */
package ru.selvatra.android.presentation.ui.main.delivery

import android.content.Context
import android.view.ViewGroup
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryInfoViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryItemViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryNextDayViewHolder

class DeliveryInfoAdapter(context: Context) :
    BaseAdapter<DeliveryItemViewHolder, DeliveryItem>(context, null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryItemViewHolder {

        return when (viewType) {
            18 -> {
                val view = inflate(R.layout.item_delivery_delivery_next_day, parent)

                DeliveryNextDayViewHolder(view)
            }
            19 -> {
                val view = inflate(R.layout.item_delivery_delivery_info, parent)

                DeliveryInfoViewHolder(view)
            }
            else -> {
                val view = inflate(R.layout.item_empty, parent)

                DeliveryItemViewHolder(view)
            }
        }
    }

    /**
     * RecyclerView reuses holders per view type, so a holder built for 18 is only ever rebound to
     * items whose type is also 18.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).deliveryItemType
    }

    override fun onBindViewHolder(holder: DeliveryItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
