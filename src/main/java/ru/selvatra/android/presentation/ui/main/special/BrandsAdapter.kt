/*
 * Shows brand blocks as image tiles, inflating item_brand_special for every row. Each ViewHolder
 * loads the block's image with the shared Picasso instance. The same OnItemClickListener is given
 * both to the base adapter and to each holder's base class.
 */
package ru.selvatra.android.presentation.ui.main.special

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.main.BrandBlock
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class BrandsAdapter(
    context: Context,
    private val listener: OnItemClickListener<BrandBlock>,
    private val picasso: Picasso,
) : BaseAdapter<BrandsAdapter.ViewHolder, BrandBlock>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflate(
                R.layout.item_brand_special,
                parent
            ), listener, picasso
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        itemView: View,
        listener: OnItemClickListener<BrandBlock>,
        val picasso: Picasso,
    ) : BaseViewHolder<BrandBlock>(itemView, listener) {
        override fun bind(item: BrandBlock) {
            super.bind(item)
            // A null image skips the load, so Picasso is not asked for anything and the ImageView
            // in a reused row is not reset here.
            item.image?.let {
                picasso
                    .load(it)
                    .into(itemView.findViewById<ImageView>(R.id.iv_image))
            }
        }
    }
}
