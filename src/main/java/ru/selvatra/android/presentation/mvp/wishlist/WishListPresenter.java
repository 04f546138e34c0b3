/*
 * Drives the wish-list screen: it loads items through the wish-list interactor, pages more in as
 * the user scrolls, and routes cart, remove, add-back, subscribe and unsubscribe actions through
 * the matching interactors. Most Rx chains switch from io to UI through the scheduler transformer,
 * are kept in the base class's mCompositeDisposable and reach the view through viewCall. Three
 * flags carry state between calls: isDataLoaded gates the load on bind and the paging,
 * isNeedAddItems switches a load into next-page-and-append mode, and isReloadItems stops repeated
 * reloads while the screen is visible. onWishListLoaded is the shared sink that renders a result
 * and updates these flags.
 */
package ru.selvatra.android.presentation.mvp.wishlist;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class WishListPresenter extends BaseBasketPresenter<IWishListView> {
    private IWishListInteractor mWishListInteractor;
    private ICartInteractor mCartInteractor;
    private IProfileInteractor mProfileInteractor;
    private IPreferencesRepository mPreferencesRepository;
    private ISubscribeItemInteractor mSubscribeItemInteractor;
    private IShopItemDetailInteractor mShopItemDetailInteractor;
    private ISubscribeHelper mSubscribeHelper;

    /**
     * Set after any successful load and after a failed page load. It is cleared on first bind and
     * while a page request is pending, so onReachEndList cannot start overlapping page loads.
     */
    private boolean isDataLoaded = false;
    /**
     * True from the start of a reload on becoming visible until a load succeeds, the view is
     * hidden or the view is destroyed.
     */
    private boolean isReloadItems = false;
    /**
     * Set only by onReachEndList. It makes getSource use updateWishList and makes onWishListLoaded
     * append instead of replace.
     */
    private boolean isNeedAddItems = false;

    @Inject
    public WishListPresenter(RxSchedulersAbs rxSchedulersAbs, IWishListInteractor interactor,
                             IProfileInteractor profileInteractor, ICartInteractor cartInteractor,
                             IPreferencesRepository preferencesRepository,
                             ISubscribeItemInteractor subscribeItemInteractor,
                             IShopItemDetailInteractor shopItemDetailInteractor,
                             ISubscribeHelper subscribeHelper, GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs, globalInfoUtil);
        this.mWishListInteractor = interactor;
        this.mCartInteractor = cartInteractor;
        this.mProfileInteractor = profileInteractor;
        this.mPreferencesRepository = preferencesRepository;
        this.mSubscribeItemInteractor = subscribeItemInteractor;
        this.mShopItemDetailInteractor = shopItemDetailInteractor;
        this.mSubscribeHelper = subscribeHelper;
    }

    @Override
    public void bindView(IWishListView mvpView) {
        super.bindView(mvpView);
        // Fetches only if nothing has loaded yet, so rebinding after a successful load keeps the
        // current data.
        if (!isDataLoaded) {
            loadInfo();
        }
    }

    @Override
    protected void firstBindView(IWishListView mvpView) {
        // Clears the loaded flag on first bind so that a fresh view gets its data fetched.
        isDataLoaded = false;
    }

    @Override
    public void loadInfo() {
        loadItems();
    }

    @Override
    public void destroyView() {
        super.destroyView();
        // Resets the interactor along with the view, and clears isReloadItems so that the next
        // visible onHiddenChanged reloads again.
        mWishListInteractor.reset();
        isReloadItems = false;
    }

    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Reloads once per visible period. A second onHiddenChanged(false) before the load
            // succeeds does nothing.
            if (!isReloadItems) {
                isReloadItems = true;
                reloadItems();
            }
        } else {
            isReloadItems = false;
        }
    }

    public void reloadItems() {
        // Resets the interactor before loading, so loadInfo starts from the interactor's cleared
        // state.
        mWishListInteractor.reset();
        loadInfo();
    }

    public void refreshItems() {
        mWishListInteractor.reset();

        // Unlike loadItems, this always fetches through updateWishList. On failure it only shows
        // the network error and leaves the paging flags unchanged.
        mCompositeDisposable.add(mWishListInteractor.updateWishList()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::onWishListLoaded, e -> viewCall(() -> getView().showNetworkError())));
    }

    private void loadItems() {
        mCompositeDisposable.add(getSource()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::onWishListLoaded, e -> {
                    // After a failed page load, the paging request is dropped and isDataLoaded is
                    // set again so that scrolling can retry. A failed first load leaves
                    // isDataLoaded false.
                    if (isNeedAddItems) {
                        isNeedAddItems = false;
                        isDataLoaded = true;
                    }
                    onError(e);
                }));
    }

    private void updateItems() {
        // Uses the same source as loadItems but shows no loading indicator. Remove and add-back
        // use it to refresh the list quietly.
        mCompositeDisposable.add(getSource()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(this::onWishListLoaded, this::onError));
    }

    private Single<List<ShortShopItem>> getSource() {
        // The first load has the flag false and reads getWishList. After onReachEndList sets the
        // flag, the next call fetches through updateWishList.
        if (isNeedAddItems) {
            return mWishListInteractor.updateWishList();
        } else {
            return mWishListInteractor.getWishList();
        }
    }

    private void onWishListLoaded(List<ShortShopItem> shortShopItems) {
        isReloadItems = false;
        // Copies the emitted list so that the deferred view lambdas work on a list of their own.
        List<ShortShopItem> items = new ArrayList<>(shortShopItems);

        int itemsCount = mWishListInteractor.getItemsCount();
        // Zero or a negative count hides the counter. A count of 3, for example, updates the
        // counter to 3 and then shows it.
        if (itemsCount <= 0) {
            viewCall(() -> getView().hideItemsCount());
        } else {
            viewCall(() -> getView().updateItemsCount(itemsCount));
            viewCall(() -> getView().showItemsCount());
        }
        // A page result is appended even when it is empty. So the empty wish-list state appears
        // only for a non-paging load that returns no items.
        if (isNeedAddItems) {
            viewCall(() -> getView().addShopItems(items));
            isNeedAddItems = false;
        } else if (!items.isEmpty()) {
            viewCall(() -> getView().showItems(items));
        } else {
            viewCall(() -> getView().showEmptyWishList());
        }
        // Marks loading as complete, which lets onReachEndList request the next page.
        isDataLoaded = true;
    }

    public void onAddToCart(ShortShopItem shortShopItem, ShopItemFilter.Size selectedSize) {
        // Does nothing if either the item or the size is null.
        if (shortShopItem == null || selectedSize == null) return;

        // Once the cart add completes, the analytics event runs first and then the item is removed
        // from the wish list without the remove snackbar. Both run before completion reaches
        // subscribe.
        mCompositeDisposable.add(mCartInteractor.addToCart(selectedSize)
                .doOnComplete(() -> AnalyticsUtil.getInstance().addedToCart(shortShopItem, selectedSize))
                .doOnComplete(() -> onRemoveFromWishList(shortShopItem, false))
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(
                        () -> {
                            viewCall(() -> getView().addToCart());
                            viewCall(() -> getView().showAddToCartSnack(selectedSize));
                        },
                        this::onError)
        );
    }

    public void onItemClick(ShortShopItem shortShopItem) {
        // Fetches the full item through the wish-list interactor and opens the item screen with
        // it.
        mCompositeDisposable.add(mWishListInteractor.loadShopItem(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(item -> viewCall(() -> getView().openViewShopItemScreen(item)), this::onError));
    }

    public void onItemLongClick(ShortShopItem shortShopItem) {
        // Uses the detail interactor rather than the wish-list one.
        mCompositeDisposable.add(mShopItemDetailInteractor.loadShopItem(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(item -> viewCall(() -> getView().showFirstLook(item)), this::onError));
    }

    public void onRemoveFromWishList(ShortShopItem shortShopItem) {
        onRemoveFromWishList(shortShopItem, true);
    }

    /**
     * onAddToCart passes false here so that only the cart snackbar appears. After a deletion,
     * updateItems refreshes the list. A NetworkException is dropped silently and any other error
     * goes to onError.
     */
    private void onRemoveFromWishList(ShortShopItem shortShopItem, boolean isShowMsg) {
        mCompositeDisposable.add(mWishListInteractor.deleteFromWishList(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .subscribe(() -> {
                            if (isShowMsg) {
                                viewCall(() -> getView().showRemoveSnack(shortShopItem));
                            }
                            updateItems();
                        },
                        e -> {
                            if (e instanceof NetworkException) {
                                return;
                            }
                            onError(e);
                        }));
    }

    public void onAddToWishList(ShortShopItem shortShopItem) {
        // After a successful add, updateItems reloads the list without the loading indicator.
        mCompositeDisposable.add(mWishListInteractor.addToWishList(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(this::updateItems, this::onError));
    }

    public void onAddToCartClick(ShortShopItem shortShopItem) {
        // If the size list is empty or no size is available, the user gets the not-available
        // message instead of a dialog.
        if (shortShopItem.getSizes().isEmpty()) {
            viewCall(() -> getView().showNotAvailableMessage());
            return;
        }
        boolean isAnySizeAvailable = false;
        for (ShopItemFilter.Size size : shortShopItem.getSizes()) {
            if (size.isAvailable()) {
                isAnySizeAvailable = true;
                break;
            }
        }
        if (!isAnySizeAvailable) {
            viewCall(() -> getView().showNotAvailableMessage());
            return;
        }
        // When the single size is hidden, the first available size goes straight to the cart. For
        // sizes [S unavailable, M available, L available], M is chosen. An available size is
        // guaranteed by the check above.
        if (shortShopItem.isShouldHideSingleSize()) {
            ShopItemFilter.Size selectedSize = null;
            for (ShopItemFilter.Size size : shortShopItem.getSizes()) {
                if (selectedSize == null && size.isAvailable()) {
                    selectedSize = size;
                }
            }
            if (shortShopItem != null) {
                onAddToCart(shortShopItem, selectedSize);
            } else {
                viewCall(() -> getView().showNotAvailableMessage());
            }
            return;
        }
        // Otherwise the user picks a size in the dialog.
        viewCall(() -> getView().showSelectSizeDialog(shortShopItem));
    }

    public void onRequestItemClick(ShortShopItem shortShopItem) {
        viewCall(() -> getView().showRequestItemScreen(shortShopItem));
    }

    public void onSelectSubscribeSize(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        // Only unavailable sizes take part in subscription, and an available size does nothing
        // here. The helper receives callbacks that open the subscribe or unsubscribe dialog, then
        // it is asked to change the status for this item and size.
        if (!size.isAvailable()) {
            mSubscribeHelper.setOnSubscribe(() -> {
                viewCall(() -> getView().openSubscribeDialog(shortShopItem, size));
                return null;
            });
            mSubscribeHelper.setOnUnsubscribe(() -> {
                viewCall(() -> getView().openUnSubscribeDialog(shortShopItem, size));
                return null;
            });
            mSubscribeHelper.changeSubscribeStatusForShopItemSize(shortShopItem, size);
        }
    }

    public void onSubscribeSize(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        // Checks authorization, reads the profile email, registers the subscription and then flips
        // the item's subscribe state in the wish list. The list that comes back is rendered by
        // onWishListLoaded.
        mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized()
                .flatMap(aBoolean -> {
                    if (!aBoolean) {
                        // Signals an unauthorized user with IllegalArgumentException. The error
                        // handler turns any IllegalArgumentException into the authorization
                        // dialog.
                        throw new IllegalArgumentException();
                    }
                    return mPreferencesRepository.getProfile();
                })
                .flatMap(userProfile -> {
                    String email = userProfile.getEmail();
                    return mSubscribeItemInteractor.addSubscribeItem(shortShopItem, size.getSizeId(), email);
                })
                .flatMap(subscribeItem -> mWishListInteractor.changeSubscribeState(shortShopItem, size, true))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .doOnSuccess(list -> getView().showSubscribeSnack(shortShopItem, size))
                .subscribe(this::onWishListLoaded, throwable -> {
                    if (throwable instanceof IllegalArgumentException) {
                        viewCall(() -> getView().showAuthorizeDialog());
                    } else {
                        onError(throwable);
                    }
                }));
    }

    public void onUnSubscribeSize(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        // Removes the subscription, then marks the item as unsubscribed in the wish list. The
        // snackbar appears before the returned list is rendered.
        mCompositeDisposable.add(
                mSubscribeItemInteractor.removeSubscribeItem(shortShopItem, size.getSizeId())
                        .flatMap(aVoid -> mWishListInteractor.changeSubscribeState(shortShopItem, size, false))
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .doOnSuccess(list -> getView().showUnSubscribeSnack(shortShopItem, size))
                        .subscribe(this::onWishListLoaded, this::onError)
        );
    }

    public void onToSubscribeItem(ShortShopItem shortShopItem) {
        viewCall(() -> getView().showSelectSizeDialog(shortShopItem));
    }

    public void onReachEndList(int visibleItemCount, int totalItemCount, int firstVisibleItemPosition) {
        // Pages once data is loaded and the visible range reaches the second-to-last item. For
        // example, 5 items visible from position 14 with 20 in total gives 19 >= 19, so the
        // interactor is asked whether another page exists.
        if (isDataLoaded && (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 1)) {
            // Unlike the other chains, this one applies no scheduler transformer and no loading
            // indicator.
            mCompositeDisposable.add(mWishListInteractor.needLoadNextPage()
                    .subscribe(shouldReload -> {
                        if (shouldReload) {
                            // Clearing isDataLoaded blocks further paging until this page either
                            // loads or fails.
                            isDataLoaded = false;
                            isNeedAddItems = true;
                            loadItems();
                        }
                    }, this::onError));
        }
    }
}
