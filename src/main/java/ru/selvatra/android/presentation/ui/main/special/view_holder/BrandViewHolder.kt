/*
 * Shows a block as a horizontal row of brands. The inner RecyclerView is set up once in init, and
 * BrandsAdapter forwards each brand click to OnBlockClickListener.onClickBrand. bind only swaps
 * the adapter's items, so recycled holders reuse the same adapter and decoration.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.main.special.BrandsAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle

class BrandViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso
): ViewHolder(itemView){

    var adapter: BrandsAdapter

    init {
        // The block title view is hidden for brand rows.
        Utils.gone(itemView.findViewById<View>(R.id.tv_title) as TextView)
        itemView.findViewById<RecyclerView>(R.id.rv_items).isFocusableInTouchMode = false
        // With nested scrolling off, the inner horizontal list does not take part in the outer
        // list's vertical scrolling.
        itemView.findViewById<RecyclerView>(R.id.rv_items).isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(R.id.rv_items).layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Added once in init, so rebinding does not stack decorations.
        itemView.findViewById<RecyclerView>(R.id.rv_items).addItemDecoration(
            HorizontalItemDecorationMiddle(itemView.context, 16, 0,
                16, 32, 24))
        adapter = BrandsAdapter(itemView.context,
            listener = { brand ->
                listener.onClickBrand(brand)
            },
            picasso = picasso
        )
        itemView.findViewById<RecyclerView>(R.id.rv_items).adapter = adapter
    }

    override fun bind(block: SpecialBlock) {
        super.bind(block, isNeedResize = false)
        // Replaces the row's content with this block's brands on every bind.
        adapter.setItems(block.brands)
    }
}
