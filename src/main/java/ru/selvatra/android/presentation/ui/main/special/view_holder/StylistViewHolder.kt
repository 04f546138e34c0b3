/*
 * Binds a stylist block: it loads the block's image with Glide, places tappable pins over it at
 * fractional positions, and shows either the description text or a horizontal list of the block's
 * shop items. In bind, the image load registers a one-time layout listener that sizes the pin
 * container and calls updatePins, which draws pins only while isImageLoad is true. Tapping a pin
 * goes through onPinSelect, which toggles the selection, swaps the text for the item list and
 * scrolls to the pin's shop item. Tapping the image clears the selection. Shop item clicks, long
 * clicks and wish-list actions are forwarded unchanged to the OnBlockClickListener.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.domain.models.special.StylistBlock
import ru.selvatra.android.domain.models.stylist.Pin
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener
import ru.selvatra.android.presentation.ui.main.stylist.StylistShopItemsAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.diff.ShortShopItemsDiffUtilsCallback
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.findList
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener
import ru.selvatra.android.presentation.utils.setFormatText

class StylistViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso) : ViewHolder(itemView) {
    /**
     * Set only in bind; updatePins and onPinSelect read it, so they must not run before the first
     * bind.
     */
    lateinit var item: StylistBlock
    /**
     * Tracks whether the text container is currently gone and the item list is shown, so hideText
     * and showText switch views only on a real change.
     */
    private var isHideText = false
    /**
     * True only after Glide reports a ready resource for the current image; while false,
     * updatePins clears pins instead of drawing them.
     */
    private var isImageLoad = false
    /**
     * Mirrors whether the last tapped pin ended up selected; it decides between hiding and showing
     * the text.
     */
    private var isSelect = false
    private var adapter: StylistShopItemsAdapter
    /**
     * The first scroll to a pin's item jumps and later ones animate; this flag is never reset by
     * unbind, so it is per holder, not per bind.
     */
    private var isFirstScroll = true


    /**
     * Builds the adapter once per holder, with callbacks that forward to the block listener, then
     * sets up the horizontal list with spacing, snapping and the adapter.
     */
    init {
        val onShopItemClickListener = OnItemClickListener<ShortShopItem> { item ->
            listener.onClickShopItem(item)
        }
        val onShopItemLongClickListener = OnItemLongClickListener<ShortShopItem> { item ->
            listener.onLongClickShopItem(item)
        }


        val onWishListActionClickListener =
            OnWishListActionClickListener { holder, pair ->
                listener.onWishListActionClick(holder, pair)
            }

        adapter = StylistShopItemsAdapter(
            itemView.context, picasso,
            onShopItemClickListener, onShopItemLongClickListener,
            onWishListActionClickListener
        )

        itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView).isFocusableInTouchMode = false
        // Nested scrolling is turned off so the horizontal list does not take part in the parent's
        // nested scroll.
        itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView).isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView).layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        val dpWidth = 16
        val dpSpaceMargin = 4
        val dpResidualPart = 16
        val dpLastItemMargin = 10
        val dpPositionFromEnd = 14

        itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView).addItemDecoration(
            HorizontalItemDecorationMiddle(
                itemView.context,
                dpWidth,
                dpSpaceMargin,
                dpResidualPart,
                dpLastItemMargin,
                dpPositionFromEnd
            )
        )
        // LinearSnapHelper settles the item closest to the list's center after a fling or drag.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView))
        itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView).adapter = adapter
    }

    /**
     * Ignores the block and always returns the primary color.
     */
    override fun getBgColor(block: SpecialBlock) =
        ContextCompat.getColor(itemView.context, R.color.colorPrimary)

    override fun bind(block: SpecialBlock) {
        super.bind(block, false)
        item = block.stylist

        // The load result is handled by hand: the listener decides whether pins can be drawn and
        // when the container is resized.
        itemView.context?.let { context ->
            Glide.with(context)
                .load(item.image)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLoadImageFailed()
                        // Returning false lets Glide continue its own failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Registered on every successful load; it removes itself on its first
                        // call, so each load resizes and redraws pins only once.
                        itemView.findViewById<ImageView>(R.id.imageImageView).addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                // Resizes the pin container to the size Glide resolved for the
                                // target, so pin coordinates follow the image area; the cast
                                // requires the container to sit in a CoordinatorLayout.
                                target?.getSize(object : SizeReadyCallback {
                                    override fun onSizeReady(width: Int, height: Int) {
                                        var params: CoordinatorLayout.LayoutParams = itemView.findViewById<FrameLayout>(R.id.container).layoutParams as CoordinatorLayout.LayoutParams
                                        params.width = width
                                        params.height = height
                                        itemView.findViewById<FrameLayout>(R.id.container).layoutParams = params
                                    }
                                })
                                updatePins()
                            }
                        })
                        // The flag is set before the drawable is applied, so the layout pass this
                        // triggers finds isImageLoad true and updatePins draws pins.
                        onLoadImageReady()
                        itemView.findViewById<ImageView>(R.id.imageImageView).setImageDrawable(resource)
                        // Returning true stops Glide from setting the resource itself, since it
                        // was set on the line above.
                        return true
                    }
                })
                .into(itemView.findViewById<ImageView>(R.id.imageImageView)).waitForLayout()
        }


        itemView.findViewById<ImageView>(R.id.imageImageView).setOnClickListener {
            onPinSelect(null)
        }

        // The diff is computed between the adapter's current items and the new block's items
        // before the list is replaced, so the notifications match the change.
        val diffUtilsCallback = ShortShopItemsDiffUtilsCallback(adapter.getItems(), item.items)
        val itemsDiff = DiffUtil.calculateDiff(diffUtilsCallback)
        adapter.setItems(item.items, false)
        itemsDiff.dispatchUpdatesTo(adapter)

        item.description.name.setFormatText(itemView.findViewById<TextView>(R.id.nameTextView))
        item.description.text.setFormatText(itemView.findViewById<TextView>(R.id.textTextView))

        // Every bind starts with no pin selected and the text shown; this changes the block's own
        // Pin objects.
        onPinSelect(null)
    }

    override fun unbind() {
        super.unbind()
        itemView.findViewById<ImageView>(R.id.imageImageView).setOnClickListener(null)
        // Only the selection flag is reset; isFirstScroll and isHideText carry over to the next
        // bind.
        isSelect = false
    }

    private fun onLoadImageFailed() {
        isImageLoad = false
        cleanPins()
    }

    private fun onLoadImageReady() {
        isImageLoad = true
    }

    /**
     * Called after layout, on every selection change, and in bind; without a loaded image it
     * leaves the container empty.
     */
    internal fun updatePins() {
        if (isImageLoad) {
            setPins(item.pins)
        } else {
            cleanPins()
        }
    }

    private fun cleanPins() {
        itemView.findViewById<FrameLayout>(R.id.container).removeAllViews()
    }

    private fun setPins(pins: List<Pin>) {
        val containerRect = Utils.locateView(itemView.findViewById<ImageView>(R.id.imageImageView))
        // A zero height means the image has not been laid out yet, so pins cannot be placed; the
        // pins already drawn are left as they are.
        if (containerRect.height() == 0) return

        cleanPins()
        for (pin in pins) {
            val viewPin: View = if (pin.isSelected) {
                View.inflate(itemView.context, R.layout.item_pin_select, null)
            } else {
                View.inflate(itemView.context, R.layout.item_pin_unselect, null)
            }

            // Each pin gets a square touch area of 66 units scaled by density, and half of that is
            // used to offset it from its point.
            val density_pinImage_touch = 66
            val density_pinImage_touch_half = density_pinImage_touch / 2

            val layoutParams = CoordinatorLayout.LayoutParams(
                (density_pinImage_touch * density).toInt(),
                (density_pinImage_touch * density).toInt()
            )
            // The margin is the pin's fraction of the image size minus half the touch area. For
            // example, with width 1000, x 0.5 and density 2, the left margin is 500 - 33*2 = 434
            // and the pin is 132 wide.
            layoutParams.setMargins(
                (containerRect.width() * pin.x.toFloat() - density_pinImage_touch_half * density).toInt(),
                (containerRect.height() * pin.y.toFloat() - density_pinImage_touch_half * density).toInt(),
                0,
                0
            )
            layoutParams.gravity = Gravity.CENTER

            viewPin.layoutParams = layoutParams

            // Each tap on a pin view goes to onPinSelect with that pin, and onPinSelect redraws
            // all pins.
            RxView.clicks(viewPin)
                .doOnNext {
                    onPinSelect(pin)
                }
                .subscribe()

            viewPin.isSelected = pin.isSelected

            itemView.findViewById<FrameLayout>(R.id.container).addView(viewPin)
        }
    }


    /**
     * A null pin clears every selection and shows the text. A pin whose shopItemId matches no item
     * changes nothing, but in both cases pins are still redrawn at the end.
     */
    private fun onPinSelect(pin: Pin?) {
        if (pin != null) {
            val shopItem = item.items.findList { it.id == pin.shopItemId.toLong() }
            if (shopItem != null) {
                // Toggle the tapped pin and deselect all the others
                for (itemPin in item.pins) {
                    itemPin.isSelected = (!itemPin.isSelected && pin == itemPin)
                }

                // Tapping the already-selected pin leaves it false, so isSelect becomes false and
                // the text comes back without scrolling.
                isSelect = pin.isSelected
                updateVisibilityInfo()

                if (isSelect) {
                    if (isFirstScroll) {
                        // indexOf uses the shop item found above, so the position is always in the
                        // list.
                        scrollToItem(item.items.indexOf(shopItem))
                        isFirstScroll = false
                    } else {
                        smoothScrollToItem(item.items.indexOf(shopItem))
                    }
                }
            }
        } else {
            for (itemPin in item.pins) {
                itemPin.isSelected = false
            }
            showText()
        }
        updatePins()
    }

    private fun updateVisibilityInfo() {
        if (isSelect) {
            hideText()
        } else {
            showText()
        }
    }

    /**
     * The text and the item list are exclusive: hiding the text shows the list.
     */
    private fun hideText() {
        if (!isHideText) {
            Utils.gone(itemView.findViewById<LinearLayout>(R.id.textContainer))
            Utils.visible(itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView))
            isHideText = true
        }
    }

    /**
     * The reverse of hideText: the list is hidden again whenever the text comes back.
     */
    private fun showText() {
        if (isHideText) {
            Utils.visible(itemView.findViewById<LinearLayout>(R.id.textContainer))
            Utils.gone(itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView))
            isHideText = false
        }
    }

    private fun scrollToItem(position: Int) {
        itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView).scrollToPosition(position)
    }

    private fun smoothScrollToItem(position: Int) {
        itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView).smoothScrollToPosition(position)
    }
}
