/*
 * Renders a SearchChipsItem as a wrapping row of chips, one for each entry in items. Each chip
 * shows relatedSearch and sends its entry to onTapClick when tapped. A null items list leaves the
 * row empty.
 */
package ru.selvatra.android.presentation.ui.search.view_holder

import android.view.View

import com.google.android.flexbox.FlexboxLayout

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.BaseSearchItem
import ru.selvatra.android.domain.models.search.SearchChipsItem
import ru.selvatra.android.presentation.mvp.search.OnSearchViewListener
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView

class SearchTapsViewHolder(itemView: View,
    val listener: OnSearchViewListener
) : SearchItemViewHolder(itemView) {

    override fun bind(item: BaseSearchItem) {
        item as SearchChipsItem
        val scale = itemView.context.resources.displayMetrics.density

        // Clears the chips from an earlier bind; without this, a recycled row would keep adding to
        // the old set.
        itemView.findViewById<FlexboxLayout>(R.id.flexbox).removeAllViews()

        item.items?.forEach {
            val view = View.inflate(itemView.context, R.layout.item_category_chips, null)
            view.findViewById<CapitalizedTextView>(R.id.tv_category_chip_text).text = it.relatedSearch
            view.setOnClickListener { _ ->
                listener.onTapClick(it)
            }
            itemView.findViewById<FlexboxLayout>(R.id.flexbox).addView(view)
            view.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            // The params object set above is edited in place. Margins are given in dp and scaled
            // by density, so at density 2.0 they become 0 left, 20 top, 20 right and 4 bottom
            // pixels.
            val lp = view.layoutParams as FlexboxLayout.LayoutParams
            lp.setMargins(
                0,
                (10 * scale).toInt(),
                (10 * scale).toInt(),
                (2 * scale).toInt()
            )
        }
    }
}
