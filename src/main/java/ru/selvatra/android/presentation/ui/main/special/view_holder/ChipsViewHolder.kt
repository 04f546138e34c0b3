/*
 * Shows a block as a horizontal strip of category chips. ChipsAdapter and its item decoration are
 * created once in init, and each chip click goes to OnBlockClickListener.onClickChips. bind only
 * replaces the adapter's items.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.main.special.ChipsAdapter
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle

class ChipsViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso
): ViewHolder(itemView){

    var adapter: ChipsAdapter

    init {
        adapter = ChipsAdapter(itemView.context,
            listener = { category ->
                listener.onClickChips(category)
        })
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).addItemDecoration(HorizontalItemDecorationMiddle(
            itemView.context, 16, 8, 16, 8, 12))
        // The decoration is added in init rather than in bind, so recycling the holder does not
        // add it more than once.
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).adapter = adapter
    }

    override fun bind(block: SpecialBlock) {
        super.bind(block, isNeedResize = false)
        // Every bind replaces the chips with this block's categories.
        adapter.setItems(block.categories)
    }
}
