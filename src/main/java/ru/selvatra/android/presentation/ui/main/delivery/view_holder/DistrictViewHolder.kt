/*
 * Binds a SearchDistrict row: it shows the district's name and makes the container report clicks
 * through onDistrictClick, which carries no district data. unbind removes that click listener
 * before the base unbind runs, so a recycled view no longer holds the lambda that captures the
 * listener.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.data.network.models.search.SearchDistrict
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener

internal class DistrictViewHolder(itemView: View, private val listener: OnDeliveryViewListener) : DeliveryItemViewHolder(itemView) {

    override fun bind(item: DeliveryItem) {
        super.bind(item)

        val district = item as SearchDistrict
        itemView.findViewById<TextView>(R.id.tv_title).text = district.name
        itemView.findViewById<LinearLayout>(R.id.container).setOnClickListener { listener.onDistrictClick() }
    }

    override fun unbind() {
        itemView.findViewById<LinearLayout>(R.id.container).setOnClickListener(null)
        super.unbind()
    }
}
