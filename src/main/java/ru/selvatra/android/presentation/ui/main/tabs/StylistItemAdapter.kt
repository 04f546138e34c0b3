/*
 * Shows the items of one TextBlock as rows built from item_stylist_choice_list, each with an image
 * loaded through Picasso and a price text. StylistAdapter creates one instance per outer row and
 * fills it through setItems. The click listener is nullable and is passed both to BaseAdapter and
 * to each holder.
 */
package ru.selvatra.android.presentation.ui.main.tabs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.main.TextBlock
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class StylistItemAdapter(
    context: Context,
    private val listener: OnItemClickListener<TextBlock.Item>?,
    private val picasso: Picasso
) : BaseAdapter<StylistItemAdapter.StylistListItemViewHolder, TextBlock.Item>(context, listener) {
    /**
     * Keeps its Picasso reference for bind and passes the nullable listener on to BaseViewHolder.
     */
    class StylistListItemViewHolder(
        itemView: View,
        private val listener: OnItemClickListener<TextBlock.Item>?,
        picasso: Picasso
    ) : BaseViewHolder<TextBlock.Item>(itemView, listener) {
        private val picasso: Picasso

        init {
            this.picasso = picasso
        }

        /**
         * Each bind reloads the image and overwrites the price, so no value from a previously
         * bound item is left on the recycled row.
         */
        override fun bind(item: TextBlock.Item) {
            super.bind(item)
            val itemView = itemView
            with(picasso.load(item.image)) {
                into(itemView.findViewById<ImageView>(R.id.image))
            }
            itemView.findViewById<TextView>(R.id.price).text = item.price
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylistListItemViewHolder {
        return StylistListItemViewHolder(inflate(R.layout.item_stylist_choice_list, parent), listener, picasso)
    }

    override fun onBindViewHolder(holder: StylistListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
