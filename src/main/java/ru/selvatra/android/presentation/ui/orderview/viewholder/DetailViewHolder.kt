/*
 * Shows the delivery date, time and type, the payment type and the bonuses for the order's seller,
 * each as a "title: value" line with the title and the value in different colours. The track-order
 * button is shown only when the delivery supports tracking. bind casts the item to Details, so
 * binding any other item type throws ClassCastException. Every text line goes through setText,
 * which hides the line when its value is null or empty.
 */
package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener
import ru.selvatra.android.presentation.utils.Utils

class DetailViewHolder(itemView: View,
                       private val listener: OnOrderViewListener
) : ViewHolder(itemView) {
    override fun bind(item: OrderViewModels.Item) {
        with(itemView) {
            val seller = (item as OrderViewModels.Details).seller
            setText(context, findViewById(R.id.tv_delivery_date), getString(R.string.delivery_date), seller.deliveryInfo.date)
            setText(context, findViewById(R.id.tv_delivery_time), getString(R.string.delivery_time_title), seller.deliveryInfo.time)
            setText(context, findViewById(R.id.tv_delivery_type), getString(R.string.delivery_type), seller.deliveryInfo.name)
            setText(context, findViewById(R.id.tv_payment_type_name), getString(R.string.pay_type), seller.paySystemInfo.name)
            setText(context, findViewById(R.id.tv_bonuses), getString(R.string.bonuses_by_order),seller.orderInfo.bonus)

            val isDeliverySupportTracking = seller.deliveryInfo.isDeliverySupportTracking
            Utils.makeVisibleOrGone(findViewById<FrameLayout>(R.id.btn_track_order), isDeliverySupportTracking)
            // The click handler is set only when tracking is supported; a hidden button may keep
            // an earlier handler, but it gets no clicks while gone.
            if (isDeliverySupportTracking) {
                findViewById<FrameLayout>(R.id.btn_track_order).setOnClickListener { listener.onTrackOrderClick() }
            }

        }
    }

    /**
     * A null or empty value hides the whole line rather than showing a bare title.
     */
    private fun setText(context: Context, view: TextView, title: String, text: String?) {
        if (TextUtils.isEmpty(text)) {
            Utils.gone(view)
            return
        }

        Utils.visible(view)
        // Example: title "Date" and text "12.05" give "Date: 12.05", which is 11 characters long,
        // with title.length + 1 = 5.
        val fullText = "$title: $text"
        val spannable = SpannableString(fullText)
        // The secondary colour covers indices 0 to 4, the title and its colon ("Date:" in the
        // example).
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary)), 0,
            title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The primary colour covers index 5 to the end, the space and the value (" 12.05" in the
        // example).
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)), title.length + 1,
            fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        view.text = spannable
    }
}
