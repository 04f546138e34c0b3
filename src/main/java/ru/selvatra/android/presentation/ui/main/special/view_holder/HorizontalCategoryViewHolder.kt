/*
 * Binds a special-screen block that shows a horizontal row of categories. One CategoriesAdapter is
 * built per holder and forwards each category click to the listener.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.main.special.CategoriesAdapter
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle

class HorizontalCategoryViewHolder(
    itemView: View,
    val listener: OnBlockClickListener,
    val picasso: Picasso
) : ViewHolder(itemView) {

    var adapter: CategoriesAdapter

    init {
        adapter = CategoriesAdapter(itemView.context, picasso) {
            listener.onClickCategory(it)
        }

        // The decoration and adapter are attached once in init because repeated addItemDecoration
        // calls would stack spacing. Bind only replaces the adapter's items with the block's
        // categories.
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).addItemDecoration(
            HorizontalItemDecorationMiddle(
                itemView.context, 16,24, 16,24, 16
            )
        )
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal).adapter = adapter
    }

    override fun getBgColor(block: SpecialBlock): Int = ContextCompat.getColor(
        itemView.context, R.color.colorPrimary
    )

    override fun bind(block: SpecialBlock) {
        super.bind(block, false)
        adapter.items = block.categories
    }
}
