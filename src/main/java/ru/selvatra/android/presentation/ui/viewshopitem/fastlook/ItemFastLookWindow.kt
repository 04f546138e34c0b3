/*
 * Shows a full-screen quick preview of a shop item: an image pager, name, description, prices, and
 * buttons for wish list, share, add to cart and request. The window is a passive view for
 * FastlookPresenter. show() hands the item to the presenter, onResume binds this view to it, and
 * onDestroyView or dismiss unbinds it. Outcomes that leave the window (auth, subscribe, request,
 * video, errors) are forwarded to the Listener given to show(), and most of them then close the
 * window. Nested size, subscribe and auth dialogs are each held in a nullable field and replaced
 * rather than stacked.
 */
package ru.selvatra.android.presentation.ui.viewshopitem.fastlook

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.databinding.FragmentViewShopItemFastLookBinding
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.presentation.mvp.base.BaseView
import ru.selvatra.android.presentation.mvp.viewshopitem.fastlook.FastlookPresenter
import ru.selvatra.android.presentation.mvp.viewshopitem.fastlook.IFastlookView
import ru.selvatra.android.presentation.ui.dialog.cart.AuthForCheckoutDialog
import ru.selvatra.android.presentation.ui.dialog.wish_list.SelectSizeDialog
import ru.selvatra.android.presentation.ui.dialog.wish_list.SubscribeDialog
import ru.selvatra.android.presentation.ui.viewshopitem.ImagesPagerAdapter
import ru.selvatra.android.presentation.utils.Utils

class ItemFastLookWindow : DialogFragment(), IFastlookView {

    /**
     * Injected in init and passed to the image pager adapter in onAttach.
     */
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var fastLookPresenter: FastlookPresenter

    /**
     * Valid only while the fragment's view exists, so every binding access must happen between
     * onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(FragmentViewShopItemFastLookBinding::bind)
    /**
     * Pulse animation for the wish icon. It is null until onViewCreated, so callers use safe
     * calls.
     */
    private var scaleDown: ObjectAnimator? = null
    /**
     * Created in onAttach, so bind must not run before the fragment is attached.
     */
    private lateinit var pagerAdapter: ImagesPagerAdapter
    /**
     * Each nested dialog field is null when that dialog is not showing. The matching close helper
     * always dismisses it and resets it to null.
     */
    private var selectSizeDialog: SelectSizeDialog? = null
    private var subscribeDialog: SubscribeDialog? = null
    private var authForCheckoutDialog: AuthForCheckoutDialog? = null
    /**
     * Set only through show(...). If the fragment is shown any other way it stays null, and every
     * forward to the host becomes a no-op.
     */
    private var listener: Listener? = null
    /**
     * Holds the wish-icon click subscription and its re-enable timers. It is cleared in
     * onDestroyView so no timer fires after the view is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Injection runs at construction, so picasso and the presenter exist before onAttach reads
     * them.
     */
    init {
        BoscoApp.getApplicationComponent().inject(this)
    }

    /**
     * Callbacks to the hosting screen. Because it extends BaseView, the error and alert methods
     * below can be forwarded to it unchanged.
     */
    interface Listener : BaseView {
        fun showFinishAddToCartSnack(size: ShopItemFilter.Size)
        fun showRequestItemScreen(item: ShortShopItem)
        fun onPlayVideoClick(videoUrl: String)
        fun onCloseFastLook()
        fun openAuthScreen()
        fun onShareClick(shopItem: ShopItem)
        fun openSubscribeScreen(item: ShortShopItem, size: ShopItemFilter.Size)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_view_shop_item_fast_look, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate, to get
        // the full-screen theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scales the wish icon up to 1.25 and back. repeatCount 3 with REVERSE gives 4 passes of
        // 500 ms (up, down, up, down), so the pulse ends at normal size about 2.4 s after start,
        // including the 400 ms delay.
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivInWish,
            PropertyValuesHolder.ofFloat("scaleX", 1.25f),
            PropertyValuesHolder.ofFloat("scaleY", 1.25f)
        )
        scaleDown?.duration = 500
        scaleDown?.repeatCount = 3
        scaleDown?.repeatMode = ObjectAnimator.REVERSE
        scaleDown?.startDelay = 400
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is given to the adapter as the target for its page callbacks.
        pagerAdapter = ImagesPagerAdapter(picasso, fastLookPresenter)
    }

    /**
     * The item is set on the presenter before super.show, so it is already present when onResume
     * binds the view.
     */
    fun show(fragmentManager: FragmentManager, listener: Listener, shopItem: ShopItem) {
        fastLookPresenter.shopItem = shopItem
        this.listener = listener
        super.show(fragmentManager, "ItemFastLookPopup")
    }

    override fun onResume() {
        super.onResume()
        fastLookPresenter.bindView(this)
    }

    override fun onDestroyView() {
        fastLookPresenter.unbindView()
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Unbinds the presenter and removes the three click listeners before dismissing. onDestroyView
     * later calls unbindView again as part of teardown.
     */
    override fun dismiss() {
        fastLookPresenter.unbindView()
        unbind()
        super.dismiss()
    }

    /**
     * A null item dismisses the window instead of rendering an empty preview.
     */
    override fun bind(shopItem: ShopItem?) {
        shopItem?.let { item ->
            binding.apply {
                toolbar.navigationIcon =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_red)
                toolbar.setNavigationOnClickListener { fastLookPresenter.onCloseClick() }

                vpImages.adapter = pagerAdapter
                // The limit equals the image count, so every page stays alive. For example, 5
                // images keeps all 5 pages in memory.
                vpImages.offscreenPageLimit = item.items.size
                pagerIndicator.also { indicator -> indicator.attachToPager(vpImages) }
                pagerAdapter.setItems(item.items)

                // Passes false so the first render sets the selected state without pulsing.
                updateInWishStatus(item.isInWishList, false)
                tvName.text = item.brandTitle.name
                tvDescription.text = item.description
                tvPrice.text = item.price

                // The old price is shown only when it is non-empty. The strike-through flag is
                // added with or, so binding again keeps the other paint flags.
                Utils.makeVisibleOrGone(tvOldPrice) { !TextUtils.isEmpty(item.oldPrice) }
                tvOldPrice.text = item.oldPrice
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                ivShare.setOnClickListener { fastLookPresenter.onShareClick(item) }
                bnAddToCart.setOnClickListener { fastLookPresenter.onCartActionClick(item) }

                Utils.makeVisibleOrGone(containerBnRequest, item.isShowRequestButton)
                bnRequest.setOnClickListener { fastLookPresenter.onRequestClick(item) }

                // The presenter is first told wish toggling is allowed. Each click reports false,
                // forwards the click, then reports true again after 2 s on the main thread. Errors
                // from both streams are ignored by the empty handlers.
                requestChangeInWishStatus(true)
                disposables.add(RxView.clicks(ivInWish).subscribe({
                    requestChangeInWishStatus(false)
                    fastLookPresenter.onInWishClick(item)
                    disposables.add(Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe({ requestChangeInWishStatus(true) }, {}))
                }, {}))
            }
        } ?: run { dismiss() }
    }

    private fun unbind() {
        binding.toolbar.setNavigationOnClickListener(null)
        binding.ivShare.setOnClickListener(null)
        binding.bnAddToCart.setOnClickListener(null)
    }

    /**
     * Passes the flag straight to the presenter.
     */
    private fun requestChangeInWishStatus(inWish: Boolean) {
        fastLookPresenter.changeInWishStatus(inWish)
    }

    override fun hideKeyboard() {

    }

    override fun onCloseClick() {
        close()
    }

    private fun close() {
        dismiss()
    }

    override fun onClick(position: Int) {
    }

    override fun onClick(imageView: ImageView, position: Int) {
    }

    override fun showLoading() {
        // Shows the loader overlay inside this window rather than on the host screen.
        Utils.visible(binding.loader.loadingContainer)
    }

    override fun hideLoading() {
        Utils.gone(binding.loader.loadingContainer)
    }

    /**
     * Network and error messages are shown by the host through the listener. Nothing appears if
     * the listener is null.
     */
    override fun showNetworkError() {
        listener?.showNetworkError()
    }

    override fun showErrorMessage(error: String) {
        listener?.showErrorMessage(error)
    }

    override fun showErrorMessage(messageId: Int) {
        listener?.showErrorMessage(messageId)
    }

    override fun showConnectAlert(error: String) {
        listener?.showConnectAlert(error)
    }

    /**
     * A null item is ignored.
     */
    override fun onShareClick(item: ShopItem?) {
        if (item == null) return
        listener?.onShareClick(item)
    }

    /**
     * Controls whether the wish icon is enabled, not whether it is selected.
     */
    override fun setupInWishStatus(inWishList: Boolean) {
        binding.ivInWish.isEnabled = inWishList
    }

    /**
     * The selected state mirrors wish membership. The pulse plays only when isPlayAnim is true and
     * the item was added. Removing the item, or any update without animation, ends a running
     * pulse.
     */
    override fun updateInWishStatus(inWishList: Boolean, isPlayAnim: Boolean) {
        binding.ivInWish.isSelected = inWishList

        if (isPlayAnim) {
            scaleDown?.let {
                if (inWishList) {
                    it.start()
                } else {
                    it.end()
                    binding.ivInWish.clearAnimation()
                }
            }
        } else {
            scaleDown?.end()
        }
    }

    override fun showNotAvailableMessage() {
        val message = getString(R.string.cart_item_is_not_available)
        // The standard snackbar text is hidden and a custom layout is inserted at index 0 with its
        // cart-button container gone. The transparent background and zero padding let the custom
        // layout's own look show.
        val snackbar = Snackbar.make(binding.content, message, Snackbar.LENGTH_LONG)

        //hide original snack text view and display custom
        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackBarLayout.findViewById<TextView>(R.id.snackbar_text)
        textView.visibility = View.INVISIBLE
        val snackView = layoutInflater.inflate(R.layout.snackbar_add_to_cart, null)
        val textViewTop = snackView.findViewById<TextView>(R.id.tv_text)
        val cart = snackView.findViewById<ViewGroup>(R.id.btn_container)
        textViewTop.text = message
        Utils.gone(cart)

        snackBarLayout.addView(snackView, 0)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.view.context, android.R.color.transparent))
        snackbar.view.setPadding(0,0,0,0)
        snackbar.show()
    }

    /**
     * Any existing size dialog is closed first. The positive button reads the selected size before
     * closing, because closing resets the field to null.
     */
    override fun showSelectSizeDialog(item: ShortShopItem?) {
        if (item == null) return

        closeSelectSizeDialog()
        selectSizeDialog = SelectSizeDialog()
        selectSizeDialog?.let {
            it.setListener { subscribeItem, size -> fastLookPresenter.onSelectSubscribeSize(subscribeItem, size) }
            it.setShortShopItem(item)
            it.setOnNegativeOnClick { closeSelectSizeDialog() }
            it.setOnPositiveOnClick {
                selectSizeDialog?.let { dialog ->
                    fastLookPresenter.onAddToCart(item, dialog.getSelectedSize())
                }
                closeSelectSizeDialog()
            }
            it.show(provideFragmentManager(), "SelectSizeDialog")
        }
    }

    /**
     * Uses !!, so this throws if the window is not attached to a fragment manager when a nested
     * dialog is opened.
     */
    private fun provideFragmentManager(): FragmentManager =
        fragmentManager!!

    private fun closeSelectSizeDialog() {
        selectSizeDialog?.dismiss()
        selectSizeDialog = null
    }

    /**
     * The host shows the snack and learns the preview is closing, then the window dismisses
     * itself.
     */
    override fun showFinishAddToCartSnack(size: ShopItemFilter.Size) {
        listener?.showFinishAddToCartSnack(size)
        listener?.onCloseFastLook()
        close()
    }

    /**
     * Replaces any open subscribe dialog. On confirm, the size dialog is also closed in case it is
     * still showing beneath.
     */
    override fun openSubscribeDialog(item: ShortShopItem?, size: ShopItemFilter.Size) {
        if (item == null) return

        closeSubscribeDialog()
        subscribeDialog = SubscribeDialog()
        subscribeDialog?.let {
            it.setOnNegativeOnClick { closeSubscribeDialog() }
            it.setOnPositiveOnClick {
                fastLookPresenter.onSubscribeSize(item, size)
                closeSelectSizeDialog()
                closeSubscribeDialog()
            }
            it.show(provideFragmentManager(), "SubscribeDialog")
        }
    }

    private fun closeSubscribeDialog() {
        subscribeDialog?.dismiss()
        subscribeDialog = null
    }

    /**
     * Confirming forwards to the host's auth screen, then closes both the auth dialog and this
     * window.
     */
    override fun showAuthorizeDialog() {
        closeAuthForCheckoutDialog()
        authForCheckoutDialog = AuthForCheckoutDialog()
        authForCheckoutDialog?.let {
            it.setOnNegativeOnClick { closeAuthForCheckoutDialog() }
            it.setOnPositiveOnClick {
                listener?.openAuthScreen()
                closeAuthForCheckoutDialog()
                close()
            }
            it.show(provideFragmentManager(), "AuthForCheckoutDialog")
        }
    }

    private fun closeAuthForCheckoutDialog() {
        authForCheckoutDialog?.dismiss()
        authForCheckoutDialog = null
    }

    /**
     * The host opens the subscribe screen, and the preview closes so that screen is not hidden
     * behind it.
     */
    override fun showSubscribeScreen(item: ShortShopItem, size: ShopItemFilter.Size) {
        listener?.openSubscribeScreen(item, size)
        close()
    }

    /**
     * Video playback is handed to the host, and the preview closes.
     */
    override fun onPlayVideoClick(videoUrl: String) {
        listener?.onPlayVideoClick(videoUrl)
        close()
    }

    /**
     * The request screen opens in the host, and the preview closes.
     */
    override fun showRequestItemScreen(item: ShortShopItem) {
        listener?.showRequestItemScreen(item)
        close()
    }

}
