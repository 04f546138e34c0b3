/*
 * Fills the order summary block: the rate button, the order number and creation date, a status
 * badge, and the price breakdown of items, delivery, card discount, promo discount and total. bind
 * casts the item to Info, so any other item type throws ClassCastException. The status badge uses
 * one of two layouts, a chip or a text line, chosen by the status type, and its views' selected
 * flags are set for each type. All values come from the seller model as they are, with no
 * formatting here.
 */
package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.mvp.orderview.OnOrderViewListener
import ru.selvatra.android.presentation.utils.Utils

class InfoViewHolder(
    itemView: View,
    private val listener: OnOrderViewListener
) : ViewHolder(itemView) {

    override fun bind(item: OrderViewModels.Item) {
        val seller = (item as OrderViewModels.Info).seller
        with(itemView) {
            // The button shows only when a quiz is available. Its click handler is set in every
            // case, but a gone button gets no clicks.
            Utils.makeVisibleOrGone(findViewById<Button>(R.id.btn_rate), seller.isQuizAvailable)
            findViewById<Button>(R.id.btn_rate).setOnClickListener { listener.openRateScreen() }

            // The order id is placed into the order_number_mask string resource.
            findViewById<TextView>(R.id.tv_order_id).text =
                getString(R.string.order_number_mask, seller.orderId)
            findViewById<TextView>(R.id.tv_date).text = seller.orderInfo.createdAt

            // Status type maps to the badge as follows: 0 is a selected chip, 1 an unselected
            // chip, 2 selected text and 3 unselected text. Any other type, or a null statusInfo,
            // hides the whole status container.
            seller.statusInfo?.let {
                Utils.visible(findViewById<FrameLayout>(R.id.order_status_container))

                when (it.type) {
                    0 -> {
                        // Each branch hides the other layout, because a recycled view may still
                        // show the layout from an earlier bind.
                        Utils.gone(findViewById<LinearLayout>(R.id.order_status_text_container))
                        Utils.visible(findViewById<LinearLayout>(R.id.order_status_chips_container))
                        // The selected flag is set on the container, its image and its text
                        // together, so all three share one state for types 0 and 1.
                        findViewById<LinearLayout>(R.id.order_status_chips_container).isSelected =
                            true
                        findViewById<ImageView>(R.id.tv_order_status_chips_image).isSelected = true
                        findViewById<TextView>(R.id.tv_order_status_chips).isSelected = true
                        findViewById<TextView>(R.id.tv_order_status_chips).text = it.name
                    }
                    1 -> {
                        Utils.gone(findViewById<LinearLayout>(R.id.order_status_text_container))
                        Utils.visible(findViewById<LinearLayout>(R.id.order_status_chips_container))
                        findViewById<LinearLayout>(R.id.order_status_chips_container).isSelected =
                            false
                        findViewById<ImageView>(R.id.tv_order_status_chips_image).isSelected = false
                        findViewById<TextView>(R.id.tv_order_status_chips).isSelected = false
                        findViewById<TextView>(R.id.tv_order_status_chips).text = it.name
                    }
                    2 -> {
                        Utils.gone(findViewById<LinearLayout>(R.id.order_status_chips_container))
                        Utils.visible(findViewById<LinearLayout>(R.id.order_status_text_container))
                        // In the text layout only the image's selected flag changes; the text
                        // view's flag is left as it was.
                        findViewById<ImageView>(R.id.tv_order_status_text_image).isSelected = true
                        findViewById<TextView>(R.id.tv_order_status_text).text = it.name
                    }
                    3 -> {
                        Utils.gone(findViewById<LinearLayout>(R.id.order_status_chips_container))
                        Utils.visible(findViewById<LinearLayout>(R.id.order_status_text_container))
                        findViewById<ImageView>(R.id.tv_order_status_text_image).isSelected = false
                        findViewById<TextView>(R.id.tv_order_status_text).text = it.name
                    }
                    else -> Utils.gone(findViewById<FrameLayout>(R.id.order_status_container))
                }
            } ?: Utils.gone(findViewById<FrameLayout>(R.id.order_status_container))

            // Items price comes from oldPrice, while the total below comes from price.
            findViewById<TextView>(R.id.tv_items_price).text = seller.orderInfo.oldPrice
            findViewById<TextView>(R.id.tv_delivery_cost).text = seller.deliveryInfo.price
            findViewById<TextView>(R.id.tv_discount_by_card).text = seller.orderInfo.cardDiscount
            findViewById<TextView>(R.id.tv_discount_by_promo).text = seller.orderInfo.promoDiscount
            findViewById<TextView>(R.id.tv_total).text = seller.orderInfo.price
        }
    }

}
