/*
 * Shows a past search query and sends taps on the row to onSearchHistoryItemClick with that item.
 * bind casts to SearchHistoryItem, so any other item type throws ClassCastException. unbind drops
 * the click listener when the row is recycled.
 */
package ru.selvatra.android.presentation.ui.search.view_holder

import android.view.View
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.BaseSearchItem
import ru.selvatra.android.domain.models.search.SearchHistoryItem
import ru.selvatra.android.presentation.mvp.search.OnSearchViewListener

class HistoryItemViewHolder(itemView: View,
    val listener: OnSearchViewListener
) : SearchItemViewHolder(itemView) {

    override fun bind(item: BaseSearchItem) {
        item as SearchHistoryItem
        itemView.findViewById<TextView>(R.id.tv_query).text = item.query
        itemView.setOnClickListener { listener.onSearchHistoryItemClick(item) }
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }
}
