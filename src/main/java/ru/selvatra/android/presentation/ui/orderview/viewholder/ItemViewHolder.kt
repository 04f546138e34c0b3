/*
 * Binds one cart-item row inside an order. It loads the product image with Picasso and shows the
 * name, description, price, struck-through old price, code and selected size. It also toggles the
 * badges and shows an overlay for cancelled items. Tapping the image passes the item to the
 * listener. unbind cancels any pending Picasso load into the image and clears the click handler,
 * so a recycled row gets no late image and sends no clicks for an old item.
 */
package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import me.grantland.widget.AutofitTextView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.cart.CartItem
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.Utils

class ItemViewHolder(
    itemView: View,
    private val picasso: Picasso,
    private val listener: OnOrderViewListener
) : BaseViewHolder<CartItem>(itemView, null) {

    override fun bind(cartItem: CartItem) {
        with(itemView) {
            val shortItem = cartItem.shortItem
            picasso.load(shortItem.imageUrl).into(findViewById<ImageView>(R.id.iv_shop_item))

            // The size title and selected-size views show only when the item is not flagged to
            // hide a single size.
            val hasSize = !cartItem.isShouldHideSingleSize

            // The "more" icon is always hidden in this row.
            Utils.gone(findViewById<ImageView>(R.id.iv_more))

            // The old price shows only when the discount is above zero.
            Utils.makeVisibleOrGone(findViewById<TextView>(R.id.tv_old_price), shortItem.discount > 0)
            Utils.makeVisibleOrGone(findViewById<CheckBox>(R.id.tv_new_or_discount), shortItem.isNew)
            Utils.makeVisibleOrGone(findViewById<ImageView>(R.id.iv_in_wish_list), shortItem.isInWishList)
            Utils.makeVisibleOrGone(findViewById<TextView>(R.id.tv_selected_size), hasSize)
            Utils.makeVisibleOrGone(findViewById<AutofitTextView>(R.id.tv_size_title), hasSize)
            // The code line shows for ids of zero or more; a negative id hides it.
            Utils.makeVisibleOrGone(findViewById<TextView>(R.id.tv_code), cartItem.getId() >= 0)

            findViewById<TextView>(R.id.tv_title).text = shortItem.name
            findViewById<TextView>(R.id.tv_description).text = shortItem.description
            findViewById<TextView>(R.id.tv_price).text = shortItem.cost

            // The strike-through flag is added with a bitwise or, which keeps the other paint
            // flags. Binding again sets the same bit with no further effect.
            findViewById<TextView>(R.id.tv_old_price).paintFlags = findViewById<TextView>(R.id.tv_old_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.tv_old_price).text = shortItem.oldCost
            findViewById<TextView>(R.id.tv_code).text =
                getString(R.string.selected_code_mask, shortItem.code)

            // Text and checked state are set only for new items. For other items the badge is just
            // hidden and keeps whatever it showed before.
            if (shortItem.isNew) {
                findViewById<CheckBox>(R.id.tv_new_or_discount).text = getString(R.string.new_item)
                findViewById<CheckBox>(R.id.tv_new_or_discount).isChecked = true
            }


            if (hasSize) {
                findViewById<AutofitTextView>(R.id.tv_size_title).text = cartItem.selectedSize.name
            }

            // A cancelled item replaces the price with a cancelled label and blanks the old price.
            // The else branch hides an overlay that a recycled row may still be showing.
            if (cartItem.isCancelled) {
                findViewById<TextView>(R.id.tv_price).setText(R.string.item_cancelled)
                findViewById<TextView>(R.id.tv_old_price).text = ""
                Utils.visible(findViewById(R.id.deletedItemOverlay))
            } else {
                Utils.gone(findViewById(R.id.deletedItemOverlay))
            }

            findViewById<ImageView>(R.id.iv_shop_item).setOnClickListener(View.OnClickListener {
                listener.onItemClick(cartItem)
            })
        }
    }

    override fun unbind() {
        with(itemView) {
            picasso.cancelRequest(findViewById<ImageView>(R.id.iv_shop_item))
            findViewById<ImageView>(R.id.iv_shop_item).setOnClickListener(null)
        }
    }

}
