/*
 * Shows a list of Delivery options, each with a layout picked from its type. Type 0 uses
 * ShopViewHolder, 1 CourierViewHolder, 2 CourierVipViewHolder and 3 PickPointViewHolder, and any
 * other value gets a blank item_empty row. getItemViewType supplies the type, onCreateViewHolder
 * makes the matching holder, and onBindViewHolder binds the Delivery to it. The adapter is visible
 * only inside its module.
 */
package ru.selvatra.android.presentation.ui.main.delivery

import android.content.Context
import android.view.ViewGroup
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.delivery.Delivery
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type.CourierViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type.CourierVipViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type.DeliveryTypeViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type.PickPointViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type.ShopViewHolder

/**
 * listener defaults to null, and that possibly null value is handed to all four typed holders, so
 * each of them may receive null. The fallback holder never gets it.
 */
internal class DeliveryTypesAdapter(context: Context, private val listener: OnDeliveryViewListener? = null) :
    BaseAdapter<DeliveryTypeViewHolder, Delivery>(context, null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTypeViewHolder {
        return when (viewType) {
            0 -> {
                val view = inflate(R.layout.item_delivery_shop_info, parent)
                ShopViewHolder(view, listener)
            }
            1 -> {
                val view = inflate(R.layout.item_delivery_courier_info, parent)
                CourierViewHolder(view, listener)
            }
            3 -> {
                val view = inflate(R.layout.item_delivery_pick_point_info, parent)
                PickPointViewHolder(view, listener)
            }
            2 -> {
                val view = inflate(R.layout.item_delivery_courier_vip_info, parent)
                CourierVipViewHolder(view, listener)
            }
            else -> {
                val view = inflate(R.layout.item_empty, parent)
                DeliveryTypeViewHolder(view)
            }
        }
    }

    /**
     * Example: a Delivery with type 2 returns 2 here, so the holder is CourierVipViewHolder with
     * item_delivery_courier_vip_info, even though its branch is listed after 3.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: DeliveryTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
