/*
 * Shows a stylist's look: a large image with tappable pins on top of it and a horizontal, snapping
 * list of shop items below, all driven by StylistPresenter through the IStylistView callbacks. The
 * fragment is injected and gets its stylist id in onAttach. The presenter is bound only between
 * onResume and onPause, and clicks on items, pins and wish-list buttons go back to it. When Glide
 * delivers the image, its size is stored and refreshUI scales the container to keep that aspect
 * ratio, then reports the final size so the presenter can call setPins with it. Navigation either
 * replaces this fragment or goes through the host's Listener.
 */
package ru.selvatra.android.presentation.ui.main.stylist

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_stylist.*

import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.stylist.Pin
import ru.selvatra.android.presentation.mvp.main.stylist.IStylistView
import ru.selvatra.android.presentation.mvp.main.stylist.StylistPresenter
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.ui.search.SearchFragment
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow
import ru.selvatra.android.presentation.utils.ResourcesUtils
import ru.selvatra.android.presentation.utils.TabletUtils
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.diff.ShortShopItemsDiffUtilsCallback
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener

class StylistFragment : BaseBasketFragment(),
    IStylistView,
    OnItemClickListener<ShortShopItem>,
    OnItemLongClickListener<ShortShopItem>,
    OnWishListActionClickListener,
    ItemFastLookWindow.Listener {

    companion object {

        /**
         * Key under which newInstance stores the stylist id and onAttach reads it back.
         */
        private const val STYLIST_ID_ARG = "stylist_id_arg"

        @JvmStatic
        fun newInstance(id: String): StylistFragment {
            val fragment = StylistFragment()
            val bundle = Bundle()
            bundle.putString(STYLIST_ID_ARG, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The host context must implement this, because onAttach casts the context to it and throws
     * ClassCastException for any other context.
     */
    interface Listener {
        fun openAuthScreen()
        fun openSubscribeScreen(item: ShortShopItem, size: ShopItemFilter.Size)
    }

    @Inject
    lateinit var stylistPresenter: StylistPresenter
    @Inject
    lateinit var resourcesUtils: ResourcesUtils
    @Inject
    lateinit var picasso: Picasso

    /**
     * Built in onAttach, before any view exists, so onPostViewCreated and setItems can use it
     * without a null check.
     */
    private lateinit var adapter: StylistShopItemsAdapter
    private var listener: Listener? = null
    /**
     * Image size reported by Glide's target. Both stay 0 until the first image is sized, and
     * refreshUI returns early while either is 0, which also keeps it from dividing by zero.
     */
    internal var imageWidth: Int = 0
    internal var imageHeight: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BoscoApp.getStylistComponent().inject(this)
        this.listener = context as Listener
        // The presenter gets the id here, before bindView runs in onResume, so the id is already
        // set on the first bind.
        arguments?.let { stylistPresenter.stylistId = it.getString(STYLIST_ID_ARG) }

        // The fragment passes itself three times: as item click listener, long click listener and
        // wish-list listener.
        adapter = StylistShopItemsAdapter(context, picasso, this, this, this)
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onPostViewCreated(view, savedInstanceState)
        itemsRecyclerView.isFocusableInTouchMode = false
        itemsRecyclerView.isNestedScrollingEnabled = false
        // Horizontal list; the LinearSnapHelper attached below settles each fling on the nearest
        // item.
        itemsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemsRecyclerView.addItemDecoration(HorizontalItemDecorationMiddle(context, 16, 4, 16, 10, 14))
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(itemsRecyclerView)
        itemsRecyclerView.adapter = adapter
        bn_search.setOnClickListener { replaceFragment(SearchFragment.newInstance()) }
        // A tap on the image itself, outside any pin, sends null to onPinSelect instead of a pin.
        imageImageView.setOnClickListener { stylistPresenter.onPinSelect(null) }
        // Posted so it runs after the first layout pass. It only has an effect if the image size
        // is already known; otherwise the Glide size callback calls refreshUI later.
        view.post { refreshUI() }
    }

    internal fun refreshUI() {
        if (imageHeight == 0 || imageWidth == 0) return
        val layoutParams = container.layoutParams as FrameLayout.LayoutParams
        val isPortrait = TabletUtils.isCurrentStateIsPortrait(context)
        // In portrait the container takes resourcesUtils.width and its height keeps the image
        // ratio. For example, an 800x1200 image on width 1080 gives 1200 * 1080 / 800 = 1620. In
        // landscape, resourcesUtils.height takes the place of width in both formulas.
        val resultWidth = if (isPortrait) resourcesUtils.width else resourcesUtils.height
        val resultHeight = if (isPortrait) (imageHeight * resourcesUtils.width / imageWidth.toFloat()).toInt() else (imageHeight * resourcesUtils.height / imageWidth.toFloat()).toInt()
        layoutParams.width = resultWidth
        layoutParams.height = resultHeight
        // The same LayoutParams object is set on both the image view and the pin container, so the
        // two always share one size.
        imageImageView.layoutParams = layoutParams
        container.layoutParams = layoutParams
        imageImageView.requestLayout()
        container.requestLayout()
        imageImageView.invalidate()
        container.invalidate()
        textContainer.invalidate()
        itemsRecyclerView.invalidate()
        // Pin positions are computed from this displayed size, not from the image's own size.
        stylistPresenter.setImageSize(resultWidth, resultHeight)
    }

    override fun onResume() {
        super.onResume()
        stylistPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        stylistPresenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        stylistPresenter.destroyView()
    }

    /**
     * Orientation decides which screen dimension refreshUI uses, so the size is computed again on
     * every configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshUI()
    }

    override fun onItemClick(item: ShortShopItem) {
        stylistPresenter.onItemClick(item)
    }

    override fun onItemLongClick(item: ShortShopItem) {
        stylistPresenter.onItemLongClick(item)
    }

    override fun onInWishListActionClick(holder: BaseViewHolder<*>, pair: Pair<Int, ShortShopItem>) {
        stylistPresenter.onWishListActionClick(holder, pair)
    }

    override fun getLayoutId() = R.layout.fragment_stylist

    override fun setImage(image: String) {
        context?.let { it ->
            Glide
                .with(it)
                .load(image)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        stylistPresenter.onLoadImageFailed()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image size is read only after the image view's next layout change.
                        // The listener removes itself, so only the first layout triggers the
                        // sizing.
                        imageImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                                target?.getSize(object : SizeReadyCallback {
                                    override fun onSizeReady(width: Int, height: Int) {
                                        imageWidth = width
                                        imageHeight = height
                                        stylistPresenter.onLoadImageReady()
                                        // refreshUI must run before updatePins, because refreshUI
                                        // is what passes the scaled size to the presenter through
                                        // setImageSize.
                                        refreshUI()
                                        stylistPresenter.updatePins()
                                    }
                                })
                            }
                        })
                        // The drawable is set here by hand. Returning true tells Glide the
                        // resource was handled, so Glide does not set it on the target itself.
                        imageImageView.setImageDrawable(resource)
                        return true
                    }
                })
                .into(imageImageView)
                .waitForLayout()
        }
    }

    override fun cleanPins() {
        container.removeAllViews()
    }

    override fun setPins(pins: List<Pin>, width: Int, height: Int) {
        // A height of 0 means the image has not been sized yet, so no pins are drawn.
        if (height == 0) return
        // Posted so the pins are placed after any pending layout of the container. Old pins are
        // cleared first, so calling this again replaces all of them.
        container.post {
            cleanPins()
            val density = resourcesUtils.density
            for (pin in pins) {
                val view = if (pin.isSelected)
                    View.inflate(context, R.layout.item_pin_select, null)
                else
                    View.inflate(context, R.layout.item_pin_unselect, null)
                // Each pin is 66dp square, and its margins subtract half of that (33dp), so pin.x
                // and pin.y, as fractions of the image, mark the pin's center. For example, width
                // 1080, x 0.5 and density 3 give a left margin of 540 - 99 = 441 px, so the 198 px
                // view is centered at 540.
                val size = (66 * density).toInt()
                val params = CoordinatorLayout.LayoutParams(size, size)
                params.setMargins(
                    ((width * pin.x.toFloat()) - (33 * density)).toInt(),
                    ((height * pin.y.toFloat()) - (33 * density)).toInt(),
                    0,
                    0
                )
                params.gravity = Gravity.CENTER
                view.layoutParams = params
                RxView.clicks(view).doOnNext {
                    stylistPresenter.onPinSelect(pin)
                }.subscribe()
                view.isSelected = pin.isSelected
                container.addView(view)
            }
            container.requestLayout()
            container.invalidate()
        }
    }

    override fun setName(name: String) {
        nameTextView.text = name
    }

    override fun setText(text: String) {
        textTextView.text = text
    }

    override fun showText() {
        motionLayout.transitionToStart()
    }

    override fun hideText() {
        motionLayout.transitionToEnd()
    }

    override fun setItems(items: List<ShortShopItem>) {
        // The diff is taken against the adapter's current list, so it must be computed before
        // setItems replaces that list. It is then dispatched so only the changed rows are
        // animated.
        val diffResult = DiffUtil.calculateDiff(ShortShopItemsDiffUtilsCallback(adapter.items, items))
        adapter.setItems(items, false)
        diffResult.dispatchUpdatesTo(adapter)
    }

    override fun smoothScrollToItem(position: Int) {
        try {
            // Posting defers the scroll until the list has laid out any pending changes. The catch
            // covers only the post call itself.
            itemsRecyclerView.post { itemsRecyclerView.smoothScrollToPosition(position) }
        } catch (e: Exception) {
            // ignored when the view is not available
        }
    }

    override fun openShopItemScreen(shopItem: ShopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem))
    }

    override fun showFirstLook(shopItem: ShopItem) {
        // The fast-look window is shown only when a fragment manager is available; otherwise
        // nothing happens.
        fragmentManager?.let { ItemFastLookWindow().show(it, this, shopItem) }
    }

    override fun onPlayVideoClick(videoUrl: String) {
        replaceFragment(VideoPlayerFragment.newInstance(videoUrl))
    }

    override fun showRequestItemScreen(item: ShortShopItem) {
        replaceFragment(RequestItemFragment.newInstance(item))
    }

    override fun onShareClick(shopItem: ShopItem) {
        Utils.showShareDialog(context, shopItem)
    }

    override fun showFinishAddToCartSnack(size: ShopItemFilter.Size) {
        super.showFinishAddToCartSnack(size)
    }

    override fun openAuthScreen() {
        listener?.openAuthScreen()
    }

    override fun openSubscribeScreen(item: ShortShopItem, size: ShopItemFilter.Size) {
        listener?.openSubscribeScreen(item, size)
    }

    /**
     * Items can be added to the basket from the fast-look window, so the basket count is refreshed
     * when it closes.
     */
    override fun onCloseFastLook() {
        updateBasketCount()
    }

}
