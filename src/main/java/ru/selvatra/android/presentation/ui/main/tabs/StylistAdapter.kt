/*
 * Shows a list of TextBlock entries in which each row has an image, a name and its own horizontal
 * list of the block's items. Each StylistItemViewHolder sets up a nested RecyclerView with a
 * StylistItemAdapter once, in init. Every bind then loads the image with Picasso, sets the name
 * and swaps the block's items into that nested adapter.
 */
package ru.selvatra.android.presentation.ui.main.tabs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.main.TextBlock
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class StylistAdapter(
    context: Context,
    private val listener: OnItemClickListener<TextBlock>,
    private val picasso: Picasso
) : BaseAdapter<StylistAdapter.StylistItemViewHolder, TextBlock>(context, listener) {
    /**
     * Keeps one nested adapter for its whole lifetime, so a recycled holder reuses it and only the
     * adapter's items change on bind.
     */
    class StylistItemViewHolder(
        itemView: View,
        private val listener: OnItemClickListener<TextBlock>,
        picasso: Picasso
    ) : BaseViewHolder<TextBlock>(itemView, listener) {
        private val picasso: Picasso

        var adapter: StylistItemAdapter

        /**
         * Setup runs once per holder: the nested list is made horizontal, not focusable in touch
         * mode and excluded from nested scrolling, then given the spacing decoration.
         */
        init {
            this.picasso = picasso
            with(itemView) {
                findViewById<RecyclerView>(R.id.items).isFocusableInTouchMode = false
                findViewById<RecyclerView>(R.id.items).isNestedScrollingEnabled = false
                findViewById<RecyclerView>(R.id.items).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.items).addItemDecoration(
                    HorizontalItemDecorationMiddle(context, 8, 8, 8, 14, 5)
                )
            }
            // The nested adapter is given no item click listener (null); only this adapter's
            // TextBlock listener is passed to the outer holder.
            adapter = StylistItemAdapter(itemView.context, null, picasso)
            itemView.findViewById<RecyclerView>(R.id.items).adapter = adapter
        }

        /**
         * Calls super.bind first, then replaces the image, the name and the nested items, so
         * nothing from an earlier block stays on a recycled row.
         */
        override fun bind(item: TextBlock) {
            super.bind(item)
            val itemView = itemView
            with(picasso.load(item.image)) {
                into(itemView.findViewById<ImageView>(R.id.image))
            }
            itemView.findViewById<TextView>(R.id.name).text = item.name
            adapter.setItems(item.items)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylistItemViewHolder {
        return StylistItemViewHolder(
            inflate(R.layout.item_stylist_choice, parent),
            listener,
            picasso
        )
    }

    override fun onBindViewHolder(holder: StylistItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
