/*
 * Renders a phone row like the detail row, as "title: phone" with a coloured label and value. It
 * also makes the number part tappable. A tap on the number is forwarded to the Listener supplied
 * by the creator of the holder, so calling is handled outside this class.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.Phone
import ru.selvatra.android.presentation.utils.Utils

class PhoneViewHolder(
    itemView: View,
    private val listener: Listener
) : ViewHolder(itemView) {

    override fun bind(item: ListItem) = with(itemView) {
        item as Phone

        val context = context
        val tvDetail: TextView = findViewById(R.id.tv_detail)
        setText(context, tvDetail, item.title, item.phone)
    }

    private fun setText(context: Context, tv: TextView, title: String, phone: String?) {
        // When the number is null or empty the row is hidden and no click span is attached.
        if (TextUtils.isEmpty(phone)) {
            Utils.gone(tv)
            return
        } else {
            Utils.visible(tv)
        }

        val text = "$title: $phone"
        val span = SpannableString(text)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary)),
            0, title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
            title.length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The clickable range matches the primary-coloured value, from title.length + 1 to the
        // end, so only the number part (with its leading space) responds to taps.
        span.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // remove underlining
                    ds.isUnderlineText = false
                }

                override fun onClick(view: View) {
                    // phone is already known to be non-empty here; the safe call only satisfies
                    // the nullable type.
                    phone?.let { listener.onPhoneCallClick(it) }
                }
            },
            title.length + 1, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not dispatch touches to the ClickableSpan,
        // and onClick would never run.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = span
    }

    /**
     * Receives the raw phone string exactly as it was stored in the Phone item.
     */
    interface Listener {
        fun onPhoneCallClick(phone: String)
    }
}
