/*
 * Shows a section header's name. bind casts the generic search item to SearchHeader, so any other
 * item type bound here throws ClassCastException.
 */
package ru.selvatra.android.presentation.ui.search.view_holder

import android.view.View
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.BaseSearchItem
import ru.selvatra.android.domain.models.search.SearchHeader

class HeaderViewHolder(itemView: View) : SearchItemViewHolder(itemView) {
    override fun bind(item: BaseSearchItem) {
        item as SearchHeader
        itemView.findViewById<TextView>(R.id.tv_header_name).text = item.name
    }
}
