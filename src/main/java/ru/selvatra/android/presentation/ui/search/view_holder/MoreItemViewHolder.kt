/*
 * Shows the st text of a SearchSt item and forwards taps on the row to onSearchStItemClick. bind
 * casts the incoming item to SearchSt and fails with ClassCastException for any other type. unbind
 * clears the click listener.
 */
package ru.selvatra.android.presentation.ui.search.view_holder

import android.view.View
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.BaseSearchItem
import ru.selvatra.android.domain.models.search.SearchSt
import ru.selvatra.android.presentation.mvp.search.OnSearchViewListener

class MoreItemViewHolder(itemView: View,
    val listener: OnSearchViewListener
) : SearchItemViewHolder(itemView) {

    override fun bind(item: BaseSearchItem) {
        item as SearchSt

        itemView.findViewById<TextView>(R.id.tv_item_name).text = item.st
        itemView.setOnClickListener {
            listener.onSearchStItemClick(item)
        }
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }

}
