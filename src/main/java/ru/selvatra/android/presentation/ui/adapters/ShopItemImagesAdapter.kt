/*
 * Pager adapter that loads each image URL string into a page with Picasso and can loop endlessly
 * when isInfinite is set. Clicks and long clicks on any page report the single item field, not the
 * tapped image, so callers set item and the listeners before pages bind.
 */
package ru.selvatra.android.presentation.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener

class ShopItemImagesAdapter<Item>(
    context: Context,
    items: MutableList<String>,
    isInfinite: Boolean,
    private val picasso: Picasso
) :
    LoopingPagerAdapter<String>(context, items, isInfinite) {

    /**
     * The one object that every page's click reports; while it is null, taps do nothing.
     */
    var item: Item? = null
    var onItemClickListener: OnItemClickListener<Item>? = null
    var onLongClickListener: OnItemLongClickListener<Item>? = null

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context)
            .inflate(R.layout.item_shop_item_image, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // The modulo folds listPosition into the image range, so with count 3, position 4 loads
        // image 1.
        val item = getItem(listPosition % count)
        val imageView: ImageView = convertView.findViewById(R.id.imageView)

        picasso.load(item).into(imageView)

        // Listeners are checked when a page binds, so a listener set later is not attached to that
        // page until it binds again.
        onItemClickListener?.run {
            imageView.setOnClickListener {
                this@ShopItemImagesAdapter.item?.run {
                    onItemClickListener?.onItemClick(this)
                }
            }
        }

        onLongClickListener?.run {
            imageView.setOnLongClickListener {
                this@ShopItemImagesAdapter.item?.run {
                    onLongClickListener?.onItemLongClick(this)
                }
                // Returning true consumes the long press, so a normal click does not also fire.
                true
            }
        }
    }
}
