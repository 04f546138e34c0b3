/*
 * Shows a country row with its name and an optional flag image loaded through Picasso, and sends
 * taps on the row to the delivery listener.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.data.network.models.search.SearchCountry
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener
import ru.selvatra.android.presentation.utils.Utils

class CountryViewHolder(
    itemView: View,
    private val listener: OnDeliveryViewListener,
    private val picasso: Picasso
) : DeliveryItemViewHolder(itemView) {

    override fun bind(item: DeliveryItem) {
        super.bind(item)
        (item as SearchCountry).let {
            itemView.findViewById<TextView>(R.id.tv_title).text = it.name
            // With no image URL the flag view is hidden. Without this, a recycled row could keep
            // the previous country's flag.
            if (!TextUtils.isEmpty(it.imageUrl)) {
                picasso.load(it.imageUrl)
                    .into(itemView.findViewById<ImageView>(R.id.iv_flag))
                Utils.visible(itemView.findViewById<ImageView>(R.id.iv_flag))
            } else {
                Utils.gone(itemView.findViewById<ImageView>(R.id.iv_flag))
            }
        }
        // Like the city row, the tap callback passes no country data to the listener.
        itemView.findViewById<LinearLayout>(R.id.container)
            .setOnClickListener {
                listener.onCountryClick()
            }
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
        super.unbind()
    }
}
