/*
 * Renders one label-and-value row: bind casts the item to Detail and hands its title and text to
 * setText. setText hides the TextView when the text is empty. Otherwise it shows "title: text"
 * with the label in the secondary colour and the value in the primary colour.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.Detail
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem
import ru.selvatra.android.presentation.utils.Utils

internal class DetailViewHolder(itemView: View) :
    ViewHolder(itemView) {

    override fun bind(item: ListItem) = with(itemView) {
        // The cast throws if the adapter routes another ListItem here; after it, item is
        // smart-cast to Detail.
        item as Detail
        val context = context

        val tvDetail: TextView = findViewById(R.id.tv_detail)
        setText(context, tvDetail, item.title, item.text)
    }

    private fun setText(context: Context, tv: TextView, title: String, text: String?) {
        // Null or "" hides the row, and the visible branch restores it when a recycled view is
        // reused.
        if (TextUtils.isEmpty(text)) {
            Utils.gone(tv)
            return
        } else {
            Utils.visible(tv)
        }

        var result = "$title: $text"
        val span = SpannableString(result)
        // For "City: Moscow" the title "City" has length 4, so the span covers 0 until 5, which is
        // "City:"; the second span covers 5 until 12, which is " Moscow".
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary)),
            0, title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
            title.length + 1, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv.text = span
    }
}
