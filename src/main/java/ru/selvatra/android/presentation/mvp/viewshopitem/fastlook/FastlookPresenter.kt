/*
 * Drives a quick-look screen for one shop item and handles its buttons: wish-list toggle, add to
 * cart, size subscription, share, media and close. The caller assigns shopItem before the view is
 * first bound, and firstBindView then hands that item to the view. The wish toggle keeps a local
 * isInWish flag that mirrors the item's isInWishList and chooses between add and delete requests.
 * Cart and subscription requests use the base presenter's io-to-UI transformers and loading
 * composers and are held in its composite disposable. Wish requests are held in a separate
 * disposable.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem.fastlook

import android.widget.ImageView

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.selvatra.android.data.network.NetworkException
import ru.selvatra.android.domain.cart.ICartInteractor
import ru.selvatra.android.domain.global.IPreferencesRepository
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.profile.IProfileInteractor
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor
import ru.selvatra.android.domain.wish_list.IWishListInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class FastlookPresenter @Inject constructor(
    rxSchedulersAbs: RxSchedulersAbs,
    private val profileInteractor: IProfileInteractor,
    private val cartInteractor: ICartInteractor,
    private val subscribeHelper: ISubscribeHelper,
    private val preferenceRepository: IPreferencesRepository,
    private val wishListInteractor: IWishListInteractor,
    private val subscribeItemInteractor: ISubscribeItemInteractor) : BasePresenter<IFastlookView>(rxSchedulersAbs),
    OnFastlookViewListener {


    /**
     * Decides in getInWishSource whether the next toggle deletes (true) or adds (false).
     */
    private var isInWish = false
    var shopItem: ShopItem? = null
        set(value) {
            field = value
            // Every assignment resyncs the flag from the item, and a null item gives false.
            isInWish = field?.isInWishList ?: false
        }

    /**
     * Kept apart so clearing it cancels only a pending wish request, not cart or subscription
     * work.
     */
    private val wishDisposable = CompositeDisposable()

    override fun firstBindView(view: IFastlookView) {
        // A null shopItem at first bind leaves the view unbound.
        handleShopItem(shopItem)
    }



    override fun unbindView() {
        wishDisposable.dispose()
        super.unbindView()
    }

    private fun handleShopItem(shopItem: ShopItem?) {
        shopItem?.let {
            viewCall { view -> view.bind(it) }
        }
    }


    /**
     * These click handlers forward straight to the view and touch no presenter state.
     */
    override fun onCloseClick() = viewCall { view.onCloseClick() }

    override fun onShareClick(item: ShopItem) = viewCall { view.onShareClick(item) }

    override fun onInWishClick(item: ShopItem) {
        // Drops any unfinished toggle, so rapid taps do not let an older reply overwrite a newer
        // one.
        wishDisposable.clear()
        val disposable = getInWishSource(item)
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .map {
                // The transformer comes before this map, so the map runs only after the request
                // succeeds. For example, isInWish false sends addToWishList, and on success the
                // flag becomes true with the animation.
                handleFavoriteStateChanges(!isInWish, isPlayAnim = true)
                it
            }
            .subscribe({ list ->
                shopItem?.let {
                    // The item's flag comes from whether the returned list contains its id, not
                    // from the local flag.
                    it.isInWishList = it.toShort().let { shortShopItem ->
                        list.any { item1 -> item1.id == shortShopItem.id }
                    }
                }
            }, {
                // Network errors leave the item and view untouched. Other errors resync them to
                // isInWish, which the skipped map left unchanged.
                if (it !is NetworkException) {
                    resetFavoriteStateChanges()
                }
            })

        wishDisposable.add(disposable)
    }

    private fun handleFavoriteStateChanges(state: Boolean, isPlayAnim: Boolean) {
        isInWish = state

        viewCall {
            view.updateInWishStatus(isInWish, isPlayAnim)
        }
    }

    private fun resetFavoriteStateChanges() {
        // Writes the unchanged local flag back into the item so the item and the view agree again.
        shopItem?.apply { isInWishList = isInWish }
        viewCall {
            view.updateInWishStatus(isInWish, isPlayAnim = false)
        }
    }

    /**
     * Changes only what the view shows; isInWish is left as it is.
     */
    fun changeInWishStatus(inWish: Boolean) {
        viewCall { view.setupInWishStatus(inWish) }
    }

    private fun getInWishSource(item: ShopItem): Single<List<ShortShopItem>> =
        if (isInWish) profileInteractor.deleteFromWishList(item) else profileInteractor.addToWishList(item)

    override fun onCartActionClick(item: ShopItem) {
        // A regular item with no available size stops here.
        if (!item.isShouldHideSingleSize && !item.filter.sizes.any { it.isAvailable }) {
            viewCall { view.showNotAvailableMessage() }
            return
        }

        // A single-size subscription item goes to the cart even when that size is unavailable.
        // With several sizes, the first available one is used. For example, [S unavailable, M
        // available] adds M.
        if (item.isShouldHideSingleSize && item.filter.sizes.size == 1) {
            onAddToCart(item.toShort(), item.filter.sizes.first())
        } else if (item.isShouldHideSingleSize
            && item.filter.sizes.none { it.isAvailable }
        ) { //Нет в наличии
            viewCall { view.showNotAvailableMessage() }
        } else if (item.isShouldHideSingleSize
            && item.filter.sizes.size > 1 && item.filter.sizes.any { it.isAvailable }
        ) { //По подписке, но есть размеры в наличии
            viewCall { onAddToCart(item.toShort(), item.filter.sizes.first { it.isAvailable }!!) }
        } else if (!item.isShouldHideSingleSize && item.filter.sizes.any { it.isAvailable }
        ) { //Обычные размеры
            onAddToCart(item.toShort(), item.filter.sizes.first { it.isAvailable }!!)
        } else { //Для всех остальных не в наличии
            viewCall { view.showNotAvailableMessage() }
        }
    }

    override fun onRequestClick(item: ShopItem) = viewCall { view.showRequestItemScreen(item.toShort()) }

    override fun onClick(position: Int) = viewCall { view.onClick(position) }

    override fun onClick(imageView: ImageView, position: Int) = viewCall { view.onClick(imageView, position) }

    override fun onPlayVideoClick(videoUrl: String) {
        viewCall { view.onPlayVideoClick(videoUrl) }
    }

    fun onSelectSubscribeSize(item: ShortShopItem, size: ShopItemFilter.Size) {
        if (!size.isAvailable) {
            // The callback is set before the status change so the helper can call it. Available
            // sizes do nothing here.
            subscribeHelper.onSubscribe = {
                viewCall { view.openSubscribeDialog(item, size) }
            }
            subscribeHelper.changeSubscribeStatusForShopItemSize(item, size)
        }
    }

    fun onAddToCart(item: ShortShopItem?, size: ShopItemFilter.Size?) {
        // A missing item or size makes this a no-op.
        if (item == null || size == null) return
        // Analytics are recorded only when the add completes, before the snackbar is shown.
        val disposable = cartInteractor.addToCart(size)
            .doOnComplete { AnalyticsUtil.getInstance().addedToCart(item, size) }
            .compose(mRxSchedulersAbs.ioToUiCompletableTransformer)
            .compose(loadingCompletableCompose())
            .subscribe({
                viewCall {
                    view.showFinishAddToCartSnack(size)
                }
            }, { onError(it) })

        mCompositeDisposable.add(disposable)
    }

    fun onSubscribeSize(item: ShortShopItem, size: ShopItemFilter.Size) {
        // Steps run in order: auth check, profile, subscribe with the profile email, then mark the
        // size as subscribed in the wish list. Any IllegalArgumentException in the chain shows the
        // authorize dialog.
        val disposable = preferenceRepository.isUserAuthorized()
            .flatMap { if (!it) throw IllegalArgumentException() else preferenceRepository.getProfile() }
            .flatMap { profile -> subscribeItemInteractor.addSubscribeItem(item, size.sizeId, profile.email) }
            .flatMap { wishListInteractor.changeSubscribeState(item, size, true) }
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .doOnSuccess { view.showSubscribeScreen(item, size) }
            .subscribe({
            }, {
                if (it is IllegalArgumentException) viewCall { view.showAuthorizeDialog() } else {
                    onError(it)
                }
            })

        mCompositeDisposable.add(disposable)
    }

    /**
     * The presenter always reports itself as visible.
     */
    override fun checkVisible(): Boolean = true

}
