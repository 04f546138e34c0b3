/*
 * Shows a special block's categories as a fixed three-column grid and sends taps to the listener's
 * onClickCategory. The adapter is set up and attached once in init. Each bind skips resizing,
 * paints the primary color and replaces the adapter's items.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.main.special.CategoriesAdapter
import ru.selvatra.android.presentation.utils.dividers.MatrixLineDecoration

class VerticalCategoryViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso) : ViewHolder(itemView) {

    var adapter: CategoriesAdapter = CategoriesAdapter(
        itemView.context, picasso
    ) { block -> listener.onClickCategory(block) }

    init {
        adapter.dynamic = true
        // The column count is fixed here, while the catalogue grid reads it from resources.
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).layoutManager = GridLayoutManager(itemView.context, 3)
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).addItemDecoration(MatrixLineDecoration(itemView.context, 3, 16, 24, 24))
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).adapter = adapter
    }

    /**
     * Overrides the base color, so block.bgColor is never parsed for this holder.
     */
    override fun getBgColor(block: SpecialBlock): Int {
        return ContextCompat.getColor(itemView.context, R.color.colorPrimary)
    }

    override fun bind(block: SpecialBlock) {
        super.bind(block, false)
        // Replaces the whole list each time a block is bound.
        adapter.setItems(block.categories)
    }

}
