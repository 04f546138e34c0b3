/*
 * Binds one selectable filter value: its name goes into a single-line text view, and a checkmark
 * shows only while the value is selected. A tap first notifies the listener and then re-reads
 * item.selected, so the checkmark follows whatever the listener set on that same object. unbind
 * removes the click listener.
 */
package ru.selvatra.android.presentation.ui.search.list.filters.view_holder

import android.view.View
import android.widget.ImageView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.presentation.mvp.search.list.filters.OnFiltersViewListener
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView
import ru.selvatra.android.presentation.utils.Utils

class ValueViewHolder(itemView: View,
    val listener: OnFiltersViewListener
) : BaseViewHolder<SearchValue>(itemView, null) {

    override fun bind(item: SearchValue) {
        super.bind(item)
        itemView.findViewById<CapitalizedTextView>(R.id.tv_single_line).text = item.name

        refreshSelected(item)

        itemView.setOnClickListener {
            listener.onValueClick(item)
            refreshSelected(item)
        }
    }

    override fun unbind() {
        super.unbind()
        itemView.setOnClickListener(null)
    }

    private fun refreshSelected(item: SearchValue) {
        if (item.selected) {
            Utils.visible(itemView.findViewById<ImageView>(R.id.cb_check))
        } else {
            Utils.gone(itemView.findViewById<ImageView>(R.id.cb_check))
        }
    }
}
