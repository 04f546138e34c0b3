/*
 * Loads the stylist named by stylistId when a view binds, then pushes its image, description and
 * items to the view. Pin selection is kept in step with a text-hidden flag and with scrolling the
 * item list to the pinned item. Pins are drawn only after the view has reported the image loaded
 * through onLoadImageReady, using the size from setImageSize. Item taps load a full shop item to
 * open or preview, and wish-list taps add or remove the item, then call toggleWishListState on
 * success.
 */
package ru.selvatra.android.presentation.mvp.main.stylist

import androidx.core.util.Pair

import io.reactivex.Single

import javax.inject.Inject

import ru.selvatra.android.di.stylist.StylistScope
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.stylist.Pin
import ru.selvatra.android.domain.models.stylist.Stylist
import ru.selvatra.android.domain.profile.IProfileInteractor
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor
import ru.selvatra.android.domain.stylist.IStylistInteractor
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.GlobalInfoUtil
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

@StylistScope
class StylistPresenter @Inject constructor(
    private val rxSchedulersAbs: RxSchedulersAbs,
    private val stylistInteractor: IStylistInteractor,
    private val profileInteractor: IProfileInteractor,
    private val shopItemDetailInteractor: IShopItemDetailInteractor,
    private val globalInfoUtil: GlobalInfoUtil
) : BaseBasketPresenter<IStylistView>(rxSchedulersAbs, globalInfoUtil) {

    /**
     * Must be set before bindView, because loadInfo does nothing while it is null.
     */
    var stylistId: String? = null

    /**
     * Last loaded stylist. Pin selection and updatePins do nothing until it is set.
     */
    var stylist: Stylist? = null

    /**
     * Kept across reloads so that handleStylist can reapply the selection. It is cleared in
     * destroyView.
     */
    private var selectedPin: Pin? = null

    /**
     * Mirrors whether the view's text is hidden, so hideText and showText call the view only on a
     * real change.
     */
    private var isHideText = false

    private var isFirstScroll: Boolean = true

    private var imageWidth = 0
    private var imageHeight = 0

    /**
     * Set by the view's image-load callbacks. While false, updatePins clears pins instead of
     * drawing them.
     */
    private var isImageLoad = false

    override fun bindView(view: IStylistView) {
        super.bindView(view)
        // Reset before loading so that the first hideText after binding reaches the new view.
        isHideText = false
        loadInfo()
    }

    override fun destroyView() {
        selectedPin = null
        isHideText = false
        isFirstScroll = true
        super.destroyView()
    }

    override fun loadInfo() {
        stylistId?.let { id ->
            mCompositeDisposable.add(
                stylistInteractor.loadStylistById(id)
                    .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe(
                        { stylist ->
                            handleStylist(stylist)
                        },
                        { throwable ->
                            onError(throwable)
                        }
                    )
            )
        }
    }

    private fun handleStylist(stylist: Stylist) {
        this.stylist = stylist

        viewCall { view.setImage(stylist.image) }

        val name = stylist.description.name
        val text = stylist.description.text

        viewCall { view.setName(name) }

        viewCall { view.setText(text) }

        viewCall { view.setItems(stylist.items) }

        // With no selection, only the pins are refreshed. Otherwise the stored pin is reapplied to
        // the fresh pin list, and the text and scroll then follow its isSelected flag.
        if (selectedPin == null) {
            updatePins()
        } else {
            handleSelectedPin(stylist, selectedPin)

            checkTextVisibility(selectedPin!!)

            scrollToElement(stylist.items, selectedPin!!)

        }

    }

    /**
     * Tapping the pin that is already selected clears the selection, and any other pin becomes
     * selected. For example, tapping A sets selectedPin to A, and tapping A again sets it to null,
     * so every pin is deselected and the text is shown.
     */
    fun onPinSelect(pin: Pin?) {
        selectedPin = if (selectedPin != null && selectedPin == pin) {
            null
        } else {
            pin
        }

        handleSelectedPin(stylist, pin)
    }

    /**
     * Reads the field selectedPin after onPinSelect has toggled it. When both it and pin are
     * non-null, every pin with the same shopItemId is marked selected, the text is hidden and the
     * list is scrolled. Otherwise all flags are cleared and the text is shown. It always ends by
     * redrawing pins.
     */
    private fun handleSelectedPin(stylist: Stylist?, pin: Pin?) {
        if (stylist == null) {
            return
        }

        val selectedPin = selectedPin

        if (pin != null && selectedPin != null) {
            stylist.pins.forEach { tmpPin ->
                tmpPin.isSelected = pin.shopItemId.toLong() == tmpPin.shopItemId.toLong()
            }
            checkTextVisibility(pin)
            scrollToElement(stylist.items, pin)
        } else {
            stylist.pins.forEach { tmpPin ->
                tmpPin.isSelected = false
            }
            showText()
        }

        updatePins()
    }

    /**
     * Does nothing unless the pin is selected. It scrolls to the first item whose id equals the
     * pin's shopItemId, so for item ids [5, 9, 12] and pin 9 it scrolls to position 1. No match
     * means no scroll.
     */
    private fun scrollToElement(items: List<ShortShopItem>, pin: Pin) {

        if (!pin.isSelected) {
            return
        }

        var scrollPosition = -1
        for (i in items.indices) {
            if (items[i].id == pin.shopItemId.toLong()) {
                scrollPosition = i
                break
            }
        }
        if (scrollPosition != -1) {
            viewCall { view.smoothScrollToItem(scrollPosition) }
        }

    }

    private fun checkTextVisibility(pin: Pin) {
        if (pin.isSelected) {
            hideText()
        } else {
            showText()
        }
    }

    fun onLoadImageFailed() {
        isImageLoad = false
    }

    fun onLoadImageReady() {
        isImageLoad = true
    }

    /**
     * Draws pins with the stored image size only when the image has loaded. Otherwise the view's
     * pins are cleared.
     */
    fun updatePins() {
        if (isImageLoad) {
            stylist?.let { stylist ->
                viewCall {
                    view.setPins(stylist.pins, imageWidth, imageHeight)
                }
            }
        } else {
            viewCall { view.cleanPins() }
        }
    }

    private fun hideText() {
        if (!isHideText) {
            viewCall { view.hideText() }
            isHideText = true
        }
    }

    private fun showText() {
        if (isHideText) {
            viewCall { view.showText() }
            isHideText = false
        }
    }

    /**
     * Loads the full shop item by its id as text and opens it. Failures go to onError.
     */
    fun onItemClick(item: ShortShopItem) {

        mCompositeDisposable.add(
            stylistInteractor.loadShopItem(item.id.toString())
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(
                    {
                        viewCall { view -> view.openShopItemScreen(it) }
                    },
                    { throwable ->
                        onError(throwable)
                    }
                )
        )
    }

    /**
     * Loads the item through the detail interactor and hands the result to showFirstLook.
     */
    fun onItemLongClick(item: ShortShopItem) {
        mCompositeDisposable.add(
            shopItemDetailInteractor.loadShopItem(item)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(
                    { item ->
                        viewCall { view.showFirstLook(item) }
                    },
                    {
                        onError(it)
                    }
                )
        )
    }

    /**
     * Items with no second value are ignored. Unlike the item loads, this call does not use
     * loadingSingleCompose.
     */
    fun onWishListActionClick(holder: BaseViewHolder<*>, pair: Pair<Int, ShortShopItem>) {
        val item = pair.second ?: return

        val source: Single<List<ShortShopItem>> = getWishSource(item!!)

        mCompositeDisposable.add(
            source.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(
                    { item.toggleWishListState() },
                    {
                        // The local wish state was not toggled on failure, so the row is reset
                        // before the error is reported.
                        holder.reset()
                        super.onError(it)
                    }
                )
        )
    }

    /**
     * The current isInWishList decides the call: an item already in the list is deleted, otherwise
     * it is added.
     */
    private fun getWishSource(item: ShortShopItem): Single<List<ShortShopItem>> {
        return if (item.isInWishList) {
            profileInteractor.deleteFromWishList(item!!)
        } else {
            profileInteractor.addToWishList(item!!)
        }
    }

    /**
     * Only stored. The view sees the new size at the next updatePins.
     */
    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }
}
