/*
 * Drives a single shop item screen. It takes the item from a previously set ShopItem, or loads it
 * by shop code, then sends title, price, images, badge, details, size choice and action buttons to
 * the bound view. User actions such as adding to cart, picking a size, toggling the wish list,
 * subscribing to unavailable sizes, checking pickup points and opening related screens run as Rx
 * chains through the interactors, and their results are reported back to the view. Selected size,
 * slider position, cart flag and wish flag live in fields that survive rebinding, so setShopItem
 * or setShopCode must be called before bindView for anything to appear.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import android.widget.ImageView;

import androidx.core.util.Pair;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ViewShopItemPresenter extends BaseBasketPresenter<IViewShopItemView> {

    /**
     * Wish-list requests live in their own container so a new toggle can clear a pending one
     * without cancelling other work in the shared container.
     */
    private CompositeDisposable mWishDisposable;

    /**
     * Index of the image shown in the gallery. It survives rebinds so the slider reopens on the
     * same picture, and it is reset to 0 on the first bind and when a new item is initialised.
     */
    private int mSliderPosition = 0;

    private ShopItem mShopItem;
    /**
     * Size used for the cart and the pickup map; null means no size is chosen yet.
     */
    private ShopItemFilter.Size mSelectedSize;
    /**
     * Size waiting for subscription confirmation; it is set in onSelectSubscribeSize and cleared
     * in completeSubscribe.
     */
    private ShopItemFilter.Size mSubscribeSize;

    private final IShopItemDetailInteractor mItemDetailInteractor;

    private final ICartInteractor mCartInteractor;
    private final IProfileInteractor mProfileInteractor;
    private final IPreferencesRepository mPreferencesRepository;
    private final ISubscribeItemInteractor mSubscribeItemInteractor;

    /**
     * 0 means no code was set, so loadShopItem makes no request.
     */
    private long mShopCode;
    private boolean isViewImages;
    /**
     * True after a successful add to cart until the size changes or the cart is opened; it decides
     * whether the cart button reads as "go to cart" or "add to cart".
     */
    private boolean isItemInCart = false;
    /**
     * Last known wish state. It chooses between the add and delete requests and is the value the
     * view rolls back to after a failed request.
     */
    private boolean isInWish;

    private final ISubscribeHelper mSubscribeHelper;

    @Inject
    ViewShopItemPresenter(RxSchedulersAbs rxSchedulersAbs,
                          IShopItemDetailInteractor detailInteractor,
                          ICartInteractor cartInteractor,
                          IProfileInteractor profileInteractor,
                          IPreferencesRepository preferencesRepository,
                          ISubscribeItemInteractor subscribeItemInteractor,
                          IShopItemDetailInteractor shopItemDetailInteractor,
                          ISubscribeHelper subscribeHelper,
                          GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs, globalInfoUtil);
        mItemDetailInteractor = detailInteractor;
        mCartInteractor = cartInteractor;
        isViewImages = true;
        mProfileInteractor = profileInteractor;
        mPreferencesRepository = preferencesRepository;
        mSubscribeItemInteractor = subscribeItemInteractor;
        mSubscribeHelper = subscribeHelper;
    }

    @Override
    protected void firstBindView(IViewShopItemView view) {
        mSliderPosition = 0;
    }

    @Override
    public void bindView(IViewShopItemView view) {
        super.bindView(view);

        // A fresh container is needed on every bind: unbindView disposes the previous one, and a
        // disposed CompositeDisposable disposes anything added to it at once.
        mWishDisposable = new CompositeDisposable();
        loadShopItem();
        // Restores the cart button title after a rebind, because the view itself keeps no such
        // state.
        if (isItemInCart) {
            viewCall(() -> getView().showGotoCartButtonTitle());
        } else {
            viewCall(() -> getView().showAddToCartButtonTitle());
        }
    }

    @Override
    public void unbindView() {
        // Cancels pending wish requests before the base class detaches the view.
        mWishDisposable.dispose();
        super.unbindView();
    }

    private void loadShopItem() {
        // A cached item is redrawn without a request; otherwise a non-zero code starts a load;
        // with neither set, the screen stays empty.
        if (mShopItem != null) {
            handleShopItem(mShopItem);
        } else if (mShopCode != 0) {
            loadShopItemByCode();
        }
    }

    private void loadShopItemByCode() {
        mCompositeDisposable.add(
                mItemDetailInteractor.loadShopItemByCode(mShopCode)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(si -> {
                            // initShopItem runs before rendering, so a freshly loaded item starts
                            // with no selected size and the first image.
                            initShopItem(si);
                            handleShopItem(si);
                        }, this::onError));
    }

    /**
     * Stores the item and pushes every part of it to the view. The order of the calls matters: the
     * size logic below may pick mSelectedSize, which showSelectSize then receives.
     */
    private void handleShopItem(ShopItem shopItem) {
        setShopItem(shopItem);

        viewCall(() -> getView().setTitleAndDescription(mShopItem.getBrandTitle().getName(), mShopItem.getPrice()));

        viewCall(() -> getView().setShopItemImages(mShopItem.getImages(), mSliderPosition));
        isInWish = mShopItem.isInWishList();
        viewCall(() -> getView().updateFavoriteState(isInWish));
        // The discount badge wins over the new badge. An item with discount 10 that is also new
        // shows only the discount.
        if (mShopItem.getDiscount() > 0) {
            viewCall(() -> getView().showDiscount(mShopItem.getDiscount()));
        } else if (mShopItem.isNew()) {
            viewCall(() -> getView().showNew());
        } else {
            viewCall(() -> getView().hideDiscountOrNew());
        }

        viewCall(() -> getView().showDetails(mShopItem.getShopItemDetails()));

        // When single sizes are hidden, the first available size is preselected. For example,
        // sizes [S unavailable, M, L] yield M. Otherwise a lone size is selected even if it is
        // unavailable. In other cases showSelectSize may receive null.
        if (mShopItem.getFilter() != null
                && !mShopItem.getFilter().getSizes().isEmpty()) {
            if (mShopItem.isShouldHideSingleSize()) {
                for (ShopItemFilter.Size s : mShopItem.getFilter().getSizes()) {
                    // The null check keeps any earlier user choice, and it keeps the first
                    // available size once found, even though the loop goes on.
                    if (mSelectedSize == null && s.isAvailable()) {
                        mSelectedSize = s;
                    }
                }
            } else if (mShopItem.getFilter().getSizes().size() == 1) {
                mSelectedSize = mShopItem.getFilter().getSizes().get(0);
            }
            viewCall(() -> getView().showSelectSize(mSelectedSize));
        }
        // The two flags give four layouts: cart and request buttons, cart only, request only, or
        // none.
        if (!mShopItem.isHideAddBasket() && mShopItem.isShowRequestButton()) {
            viewCall(() -> getView().showActionAndRequestButtons());
        } else if (!mShopItem.isHideAddBasket()) {
            viewCall(() -> getView().showActionButton());
        } else if (mShopItem.isShowRequestButton()) {
            viewCall(() -> getView().showRequestButton());
        } else {
            viewCall(() -> getView().hideActionButton());
        }
    }

    public void onViewPageImageClick(ImageView sharedImageView, Integer position) {
        if (sharedImageView == null) {
            // Without a shared image view, fullscreen opens without a transition source; both
            // branches use the stored slider position.
            viewCall(() -> getView().showImageFullscreen(mShopItem, mSliderPosition));
        } else {
            viewCall(() -> getView().showImageFullscreen(sharedImageView, mShopItem, mSliderPosition));
        }
    }

    public void onShortShopItemClick(ShortShopItem shortShopItem) {
        // Loads the full item for a tapped short item and asks the view to open it. Loading is
        // shown on subscribe and hidden on either success or error.
        mCompositeDisposable.add(mItemDetailInteractor.loadShopItem(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                .doOnEvent((shopItem, throwable) -> viewCall(() -> getView().hideLoading()))
                .subscribe(i -> viewCall(() -> {
                    viewCall(() -> getView().showShopItem(i));
                }), this::onError));
    }

    public void onShortShopItemLongClick(ShortShopItem shortShopItem) {
        // A long press loads the same full item but shows it as a quick first-look preview instead
        // of opening it.
        mCompositeDisposable.add(mItemDetailInteractor.loadShopItem(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(i -> viewCall(() -> getView().showFirstLook(i)), this::onError));
    }

    public void onAddToCartClick() {
        if (mShopItem == null) {
            return;
        }

        // A missing filter counts as having no sizes. The no-sizes and no-available-size messages take
        // priority over asking the user to pick a size.
        if (mSelectedSize == null) {
            if (mShopItem.getFilter() == null || mShopItem.getFilter().getSizes().isEmpty()) {
                viewCall(() -> getView().showNotAvailableMessage());
                return;
            }
            boolean hasAvailable = false;
            for (ShopItemFilter.Size s : mShopItem.getFilter().getSizes()) {
                if (s.isAvailable()) {
                    hasAvailable = true;
                    break;
                }
            }
            if (!hasAvailable) {
                viewCall(() -> getView().showNotAvailableMessage());
                return;
            }

            // With single-size hiding off, several sizes and none chosen, the user is asked to
            // pick one.
            if (!mShopItem.isShouldHideSingleSize()) {
                viewCall(() -> getView().showNeedSelectedSize());
                return;
            }

            // Auto-picks the first available size; the loop above guarantees that one exists.
            for (ShopItemFilter.Size s : mShopItem.getFilter().getSizes()) {
                if (mSelectedSize == null && s.isAvailable()) {
                    mSelectedSize = s;
                }
            }
        }

        // Analytics is recorded in doOnComplete, so it happens only when the add succeeds and
        // before the UI callbacks. The cart flag turns true only after the view has been updated.
        mCompositeDisposable.add(
                mCartInteractor.addToCart(mSelectedSize)
                        .doOnComplete(() -> AnalyticsUtil.getInstance().addedToCart(mShopItem, mSelectedSize))
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .compose(loadingCompletableCompose())
                        .subscribe(() -> {
                            viewCall(() -> getView().showAddToCartSnack(mSelectedSize));
                            viewCall(() -> getView().showGotoCartButtonTitle());
                            viewCall(() -> getView().addedToCart());
                            isItemInCart = true;
                        }, this::onError));
    }

    public void resetItemIsCart() {
        isItemInCart = false;
    }

    public void onSizeSelected(ShopItemFilter.Size size) {
        // Switching to a different size makes the button read "add to cart" again; choosing the
        // same size again keeps "go to cart".
        if (!size.equals(mSelectedSize)) {
            resetItemIsCart();
            viewCall(() -> getView().showAddToCartButtonTitle());
        }
        mSelectedSize = size;
        viewCall(() -> getView().showSelectSize(size));
    }

    public void onSelectSubscribeSize(ShopItemFilter.Size size) {
        // Only unavailable sizes can be subscribed, and available ones are ignored. For a size not
        // yet subscribed, the size is remembered, both helper callbacks are set to open the
        // subscription dialog, and the helper is then asked to change the status. A size already
        // subscribed only shows a snack.
        if (!size.isAvailable()) {
            ShortShopItem shortShopItem = mShopItem.toShort();
            if (!size.isSubscribe()) {
                mSubscribeSize = size;
                mSubscribeHelper.setOnSubscribe(() -> {
                    viewCall(() -> getView().openSubscribeDialog(shortShopItem, size));
                    return null;
                });
                mSubscribeHelper.setOnUnsubscribe(() -> {
                    viewCall(() -> getView().openSubscribeDialog(shortShopItem, size));
                    return null;
                });
                mSubscribeHelper.changeSubscribeStatusForShopItemSize(shortShopItem, size);
            } else {
                viewCall(() -> getView().showIsSubscribedSnack(shortShopItem, size));
            }
        }
    }

    public void completeSubscribe() {
        // Needs both a loaded item and a pending size. It marks the matching size as subscribed,
        // clears the pending size and redraws so the size picker shows the new state.
        if (mShopItem == null || mSubscribeSize == null) {
            return;
        }

        changeSubscribeState(mShopItem, mSubscribeSize, true);
        mSubscribeSize = null;
        handleShopItem(mShopItem);
    }

    /**
     * Toggles a look item in a list. Success flips the short item's own flag; failure resets the
     * view holder and reports the error. Clearing the shared wish container cancels any earlier
     * wish request, including one started by onInWishClick.
     */
    public void onWishListTotalLookActionClick(BaseViewHolder holder, Pair<Integer, ShortShopItem> pair) {
        ShortShopItem shortShopItem = pair.second;
        Single<List<ShortShopItem>> action;
        if (shortShopItem.isInWishList()) {
            action = mProfileInteractor.deleteFromWishList(shortShopItem);
        } else {
            action = mProfileInteractor.addToWishList(shortShopItem);
        }

        mWishDisposable.clear();
        mWishDisposable.add(action.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(
                        shortShopItems -> shortShopItem.toggleWishListState(),
                        throwable -> {
                            holder.reset();
                            super.onError(throwable);
                        }));
    }

    private void handleFavoriteStateChanges(boolean newState, boolean needAnim) {
        // Updates the local flag and redraws, with animation if asked, but leaves the item object
        // as it is.
        isInWish = newState;
        viewCall(() -> getView().updateFavoriteState(isInWish, needAnim));
    }

    private void resetFavoriteStateChanges() {
        // Writes the last confirmed isInWish back to the item and shows it without animation,
        // undoing an optimistic view change.
        setInWishList(isInWish);
        viewCall(() -> getView().updateFavoriteState(isInWish, false));
    }

    private void setInWishList(boolean newState) {
        // Publishes a short copy through the global info so that other screens can pick up the new
        // state.
        mShopItem.setInWishList(newState);
        mGlobalInfoUtil.setSelectedShopItem(mShopItem.toShort());
    }

    public boolean getShopItemWishListState() {
        // Returns false when no item is loaded.
        return mShopItem != null && mShopItem.isInWishList();
    }

    public ShopItem getShopItem() {
        return mShopItem;
    }

    public void setShopItem(ShopItem shopItem) {
        // Unlike initShopItem, this keeps the selected size and slider position.
        mShopItem = shopItem;
    }

    public void initShopItem(ShopItem shopItem) {
        // Clears per-item UI state before swapping items, so that a size from the previous item is
        // not reused, and logs both view events.
        mSelectedSize = null;
        mSliderPosition = 0;
        mShopItem = shopItem;
        AnalyticsUtil.getInstance().shopItemViewOpened(shopItem);
        AnalyticsUtil.getInstance().openShopItem(shopItem);
    }

    public void setShopCode(long shopCode) {
        mShopCode = shopCode;
    }

    public void onMapSizeClick() {
        // Expects a loaded item with a filter. A lone size is used directly; with several sizes a
        // selection is required.
        if (mShopItem.getFilter().getSizes().isEmpty()) {
            return;
        }

        if (mShopItem.getFilter().getSizes().size() == 1) {
            checkShops(mShopItem, mShopItem.getFilter().getSizes().get(0));
        } else if (mSelectedSize == null) {
            viewCall(() -> getView().showNeedSelectedSize());
        } else {
            checkShops(mShopItem, mSelectedSize);
        }
    }

    private void checkShops(final ShopItem shopItem, final ShopItemFilter.Size size) {
        // Looks up pickup points for the size id. An empty list shows an error; otherwise the map
        // screen opens.
        mCompositeDisposable.add(mCartInteractor.loadPickupPoints(size.getSizeId())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(p -> {
                    if (p.isEmpty()) {
                        viewCall(() -> getView().showShopItemError());
                    } else {
                        viewCall(() -> getView().showMapSizeScreen(shopItem, size));
                    }
                }, this::onError));
    }

    public void onSizeTableClick() {
        // Sends the item's size-table URL to the view, so a loaded item is needed first.
        viewCall(() -> getView().showTableSizeScreen(mShopItem.getSizeTableUrl()));
    }

    public void onMoreItemsClick(String title, int catalogueId) {
        viewCall(() -> getView().openCatalogue(title, catalogueId));
    }

    public void onShareClick() {
        viewCall(() -> getView().showShareDialog(mShopItem));
    }

    public void onInWishClick() {
        // Chooses the request from the cached isInWish rather than from the item's own flag.
        Single<List<ShortShopItem>> action;
        if (isInWish) {
            action = mProfileInteractor.deleteFromWishList(mShopItem);
        } else {
            action = mProfileInteractor.addToWishList(mShopItem);
        }
        mWishDisposable.clear();
        // The map step runs on success: it flips the flag and animates before the subscriber
        // confirms. The subscriber then takes the true state from the returned list; for example,
        // returned ids [4, 7] with current id 7 give true. On an error that is not a
        // NetworkException, the map step has not run, so resetting restores the old state.
        // NetworkException errors leave the view unchanged.
        mWishDisposable.add(action.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .map(p -> {
                    handleFavoriteStateChanges(!isInWish, true);
                    return p;
                })
                .subscribe(s -> {
                            // the item is in the wish list if the returned list holds its id
                            boolean state = false;
                            ShortShopItem current = mShopItem.toShort();
                            for (ShortShopItem shortShopItem : s) {
                                if (shortShopItem.getId() == current.getId()) {
                                    state = true;
                                    break;
                                }
                            }
                            setInWishList(state);
                        },
                        throwable -> {
                            if (!(throwable instanceof NetworkException)) {
                                resetFavoriteStateChanges();
                            }
                        }));
    }

    public void onSliderPositionChange(int position) {
        // Only stored here; it is read when the item is redrawn or opened fullscreen.
        this.mSliderPosition = position;
    }

    public void onBrandTitleClick(BrandBlock brand) {
        // Passes the id of the element Utils.first returns from the item's chains, along with the
        // tapped brand.
        viewCall(() -> getView().openBrandCatalogue(
                brand,
                Utils.first(mShopItem.getChains()).getId()
        ));
    }

    public void onCartActionButtonClick() {
        // After an add, the same button opens the cart and clears the flag, so the next bind shows
        // "add to cart" again.
        if (isItemInCart) {
            viewCall(() -> getView().openCartScreen());
            resetItemIsCart();
        } else {
            onAddToCartClick();
        }
    }

    public void onRequestActionButtonClick() {
        viewCall(() -> getView().showRequestItemScreen(mShopItem.toShort()));
    }

    public void changeInWishStatus(boolean inWish) {
        viewCall(() -> getView().setupInWishStatus(inWish));
    }

    public void onSubscribeSize(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        // An unauthorized user makes the chain throw IllegalArgumentException, and the error
        // handler turns that into the authorize dialog; any other failure goes to onError. When
        // authorized, the chain reads the profile email, adds the subscription, marks the size
        // subscribed on the loaded item, then opens the subscribe screen.
        mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized()
                .flatMap(isAuthorized -> {
                    if (!isAuthorized) {
                        throw new IllegalArgumentException();
                    }
                    return mPreferencesRepository.getProfile();
                })
                .flatMap(profile -> {
                    String email = profile.getEmail();
                    return mSubscribeItemInteractor.addSubscribeItem(shortShopItem, size.getSizeId(), email);
                })
                .flatMap(s -> changeSubscribeState(shortShopItem, size, true))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(
                        s -> getView().openSubscribeScreen(shortShopItem, size),
                        throwable -> {
                            if (throwable instanceof IllegalArgumentException) {
                                viewCall(() -> getView().showAuthorizeDialog());
                            } else {
                                onError(throwable);
                            }
                        }
                ));
    }

    public void onUnSubscribeSize(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        // Removes the subscription, clears the size flag on the loaded item, shows a snack, then
        // redraws the item.
        mCompositeDisposable.add(mSubscribeItemInteractor.removeSubscribeItem(shortShopItem, size.getSizeId())
                .flatMap(s -> changeSubscribeState(shortShopItem, size, false))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .doOnSuccess(shop -> getView().showUnSubscribeSnack(shortShopItem, size))
                .subscribe(this::handleShopItem, this::onError));
    }

    private Single<ShopItem> changeSubscribeState(ShopItem shopItem,
                                                  ShopItemFilter.Size size,
                                                  boolean state) {
        // Sets the state in place on the first size that equals the one passed; with no match,
        // nothing changes. It returns the same instance wrapped in a Single.
        for (ShopItemFilter.Size s : shopItem.getFilter().getSizes()) {
            if (s.equals(size)) {
                s.setSubscribe(state);
                break;
            }
        }
        return Single.just(shopItem);
    }

    private Single<ShopItem> changeSubscribeState(ShortShopItem shortShopItem,
                                                  ShopItemFilter.Size size,
                                                  boolean state) {
        // This version changes the sizes of the loaded mShopItem, not of the short item passed in,
        // and returns mShopItem.
        for (ShopItemFilter.Size s : mShopItem.getFilter().getSizes()) {
            if (s.equals(size)) {
                s.setSubscribe(state);
                break;
            }
        }
        return Single.just(mShopItem);
    }
}
