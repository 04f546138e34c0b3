/*
 * Draws one step of an order-tracking timeline: an icon, a line above and below it, the status
 * text and the formatted date. The item's position (index) relative to selectedIndex decides the
 * colours. Steps before the selected one are fully primary. The selected step has a primary top
 * line and an indicator_negative bottom line. Later steps use indicator_negative lines and the
 * late icon.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.TrackItem
import ru.selvatra.android.presentation.utils.Utils

internal class TrackItemViewHolder(itemView: View) : ViewHolder(itemView) {

    override fun bind(item: ListItem) = with(itemView) {
        item as TrackItem

        // The first step has no line above it and the last step has none below, so the connectors
        // only join neighbouring steps.
        val isFirstItem = item.index == 0
        val isLastItem = item.index == item.itemsCount - 1

        Utils.makeVisibleOrInvisible(findViewById<View>(R.id.line_top), !isFirstItem)
        Utils.makeVisibleOrInvisible(findViewById<View>(R.id.line_bottom), !isLastItem)

        // With itemsCount 4 and selectedIndex 1, index 0 lands here: it gets a finished icon and
        // primary lines, and its top line stays hidden.
        if (item.index < item.selectedIndex) {
            findViewById<View>(R.id.line_top).setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.primary
                )
            )
            findViewById<ImageView>(R.id.iv_icon)
                .setBackgroundResource(R.drawable.ic_finished_oval)
            findViewById<View>(R.id.line_bottom).setBackgroundColor(
                ContextCompat.getColor(context, R.color.primary)
            )
        } else if (item.index == item.selectedIndex) {
            findViewById<View>(R.id.line_top).setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.primary
                )
            )
            findViewById<ImageView>(R.id.iv_icon)
                .setBackgroundResource(R.drawable.ic_finished_oval)
            findViewById<View>(R.id.line_bottom).setBackgroundColor(
                ContextCompat.getColor(context, R.color.indicator_negative)
            )
        } else {
            findViewById<View>(R.id.line_top).setBackgroundColor(
                ContextCompat.getColor(context, R.color.indicator_negative)
            )
            findViewById<ImageView>(R.id.iv_icon)
                .setBackgroundResource(R.drawable.ic_late_oval)
            findViewById<View>(R.id.line_bottom).setBackgroundColor(
                ContextCompat.getColor(context, R.color.indicator_negative)
            )
        }

        findViewById<TextView>(R.id.tv_status).text = item.historyItem.status
        findViewById<TextView>(R.id.tv_date).text = simpleDateFormat.format(item.historyItem.date)
    }

    companion object {
        /**
         * A single formatter held in the companion object is shared by every TrackItemViewHolder
         * and uses the pattern day.month.year hour:minute.
         */
        private val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
    }
}
