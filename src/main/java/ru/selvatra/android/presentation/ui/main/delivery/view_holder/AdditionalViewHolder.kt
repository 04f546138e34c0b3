/*
 * Shows one plain string as a bulleted line, with the item view itself used as the text view.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import android.widget.TextView

import ru.selvatra.android.presentation.ui.base.BaseViewHolder

class AdditionalViewHolder(itemView: View):
    BaseViewHolder<String>(itemView) {

    /**
     * Casts itemView straight to TextView, so this holder only works with a layout whose root is a
     * TextView; any other root throws ClassCastException. Prefixes a bullet and a space, so "Free"
     * becomes "• Free".
     */
    override fun bind(item: String) {
        (itemView as TextView).text = "\u2022 $item"
    }
}
