/*
 * Binds a product card in the search results: brand, name, current price and struck-through old
 * price, with the image loaded through Picasso. The new-or-discount badge and wish-list icon are
 * always hidden here. Taps and long taps go to the listener, and the long-tap handler returns true
 * so the event counts as consumed. unbind removes only the click listener.
 */
package ru.selvatra.android.presentation.ui.search.list.view_holder

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchProduct
import ru.selvatra.android.presentation.mvp.search.list.OnSearchListViewListener
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.Utils

class ProductViewHolder(itemView: View,
    private val listener: OnSearchListViewListener,
    private val picasso: Picasso
) : BaseViewHolder<SearchProduct>(itemView, null) {

    override fun bind(item: SearchProduct) {
        Utils.gone(itemView.findViewById<CheckBox>(R.id.tv_new_or_discount))
        Utils.gone(itemView.findViewById<ImageView>(R.id.iv_in_wish_list))
        picasso
            .load(item.imageUrl)
            .into(itemView.findViewById<ImageView>(R.id.iv_shop_item))

        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_shop_item_title), item.brand)

        setVisibilityText(itemView.findViewById<TextView>(R.id.tv_shop_item_description), item.name)

        val productCost = itemView.findViewById<TextView>(R.id.tv_shop_item_cost)
        setPriceText(
            productCost,
            item.price
        )

        val productOldCost = itemView.findViewById<TextView>(R.id.tv_shop_item_old_cost)
        setPriceText(
            productOldCost,
            item.oldPrice
        )
        // The strike-through flag is OR-ed into the existing paint flags, so the other flags stay
        // set. It is applied even when the old price view is hidden.
        itemView.findViewById<TextView>(R.id.tv_shop_item_old_cost).paintFlags = itemView.findViewById<TextView>(R.id.tv_shop_item_old_cost).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        itemView.setOnClickListener {
            listener.onProductClick(item)
        }

        itemView.setOnLongClickListener {
            listener.onProductLongClick(item)
            true
        }
    }

    /**
     * An empty or null price hides the view. Otherwise only the part before the first dot is kept
     * and parsed as Int, so 1499.90 becomes 1499 before formatting and the ruble suffix; that part
     * must be a valid integer.
     */
    private fun setPriceText(view: TextView, price: String?) {
        if(!TextUtils.isEmpty(price)) {
            val costText = price!!.substringBefore(".").toInt().toString()
            view.text =
                Utils.formatSumText(costText) + " руб."
            Utils.visible(view)
        } else {
            Utils.gone(view)
        }
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }
}
