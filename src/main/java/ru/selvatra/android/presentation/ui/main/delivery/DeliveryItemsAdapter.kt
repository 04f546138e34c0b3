/*
 * Turns a list of DeliveryItem into the rows of the delivery screen, picking a layout and holder
 * from each item's deliveryItemType. getItemViewType returns that code, onCreateViewHolder maps it
 * to one of ten holders, and onBindViewHolder hands the item to that holder. Only the country,
 * city, district, shops and calculate holders receive the OnDeliveryViewListener, so taps in those
 * rows go straight to it. The country, shops and calculate holders also get the Picasso instance.
 */
package ru.selvatra.android.presentation.ui.main.delivery

import android.content.Context
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.AttentionViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.CalculateViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.CityViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.CountryViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryItemViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryOtherViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryShopsViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryTermViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DistrictViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.ImportantViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.SpaceViewHolder

/**
 * listener and picasso are kept for the adapter's lifetime and shared by every holder it creates.
 */
class DeliveryItemsAdapter(
    context: Context,
    private val listener: OnDeliveryViewListener,
    private val picasso: Picasso
) :
    BaseAdapter<DeliveryItemViewHolder, DeliveryItem>(context, null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryItemViewHolder {

        // Branches are matched by value, not by their order, so 14 placed after 17, and 1 after
        // that, still resolve to their own cases. A code with no branch gets the blank item_empty
        // row instead of failing.
        return when (viewType) {

            10 -> {
                val view = inflate(R.layout.item_delivery_country, parent)

                CountryViewHolder(view, listener, picasso)
            }
            11 -> {
                val view = inflate(R.layout.item_delivery_city, parent)

                CityViewHolder(view, listener)
            }
            12 -> {
                val view = inflate(R.layout.item_delivery_district, parent)

                DistrictViewHolder(view, listener)
            }
            13 -> {
                val view = inflate(R.layout.item_delivery_attention, parent)

                AttentionViewHolder(view)
            }
            15 -> {
                val view = inflate(R.layout.item_delivery_term, parent)

                DeliveryTermViewHolder(view)
            }
            16 -> {
                val view = inflate(R.layout.item_delivery_shops, parent)

                DeliveryShopsViewHolder(view, listener, picasso)
            }
            17 -> {
                val view = inflate(R.layout.item_delivery_important, parent)

                ImportantViewHolder(view)
            }
            14 -> {
                val view = inflate(R.layout.item_delivery_other, parent)

                DeliveryOtherViewHolder(view)
            }
            1 -> {
                val view = inflate(R.layout.item_empty_bg, parent)

                SpaceViewHolder(view)
            }
            30 -> {
                val view = inflate(R.layout.item_delivery_calculate, parent)

                CalculateViewHolder(view, listener, picasso)
            }
            else -> {
                val view = inflate(R.layout.item_empty, parent)

                DeliveryItemViewHolder(view)
            }
        }
    }

    /**
     * Example: an item with deliveryItemType 16 returns 16 here, so onCreateViewHolder builds
     * DeliveryShopsViewHolder. Because holders are recycled per type, that holder is later rebound
     * only to other items of type 16.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).deliveryItemType
    }

    override fun onBindViewHolder(holder: DeliveryItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
