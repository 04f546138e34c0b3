/*
 * Shows the user's subscribed shop items as a paged list. The first bind loads the list through
 * getSubsList, and later binds refresh it through updateSubsList. Scrolling near the end asks the
 * interactor whether another page exists; if so, it loads that page with updateSubsList and
 * appends the result. Removing sizes, adding to cart and undoing a removal each end by fetching
 * the list again and replacing what is shown. Every result passes through onSubsListLoaded, which
 * reads the two paging flags to choose between appending and replacing.
 */
package ru.selvatra.android.presentation.mvp.profile.subscription;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SubscriptionPresenter extends BasePresenter<ISubscriptionView> {

    /**
     * Paging gate: true once a result or failure has been handled and false while a further page
     * is in flight, so scroll events are ignored during a page load.
     */
    private boolean isDataLoaded = false;
    /**
     * True while a further page is requested: getSource then uses updateSubsList, and
     * onSubsListLoaded appends instead of replacing. Removal and undo chains clear it so that
     * their full list replaces the shown one.
     */
    private boolean isNeedAddItems = false;

    private IProfileInteractor mProfileInteractor;
    private ICartInteractor mCartInteractor;
    private ISubscribeItemInteractor mSubscribeItemInteractor;
    private IShopItemDetailInteractor mShopItemDetailInteractor;
    private ISubscribeHelper mSubscribeHelper;

    @Inject
    public SubscriptionPresenter(RxSchedulersAbs rxSchedulersAbs,
                                 ISubscribeItemInteractor subscribeItemInteractor,
                                 ISubscribeHelper subscribeHelper,
                                 IProfileInteractor profileInteractor,
                                 IShopItemDetailInteractor shopItemDetailInteractor,
                                 ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);

        mSubscribeItemInteractor = subscribeItemInteractor;
        mSubscribeHelper = subscribeHelper;
        mProfileInteractor = profileInteractor;
        mShopItemDetailInteractor = shopItemDetailInteractor;
        mCartInteractor = cartInteractor;
    }

    @Override
    public void bindView(ISubscriptionView view) {
        super.bindView(view);
        // isFirstAttach comes from BasePresenter; the first attach does a full load, and later
        // attaches only refresh the list.
        if(isFirstAttach) {
            loadInfo();
        } else {
            refreshItems();
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    @Override
    protected void loadInfo() {
        loadItems();
    }

    private void loadItems() {

        mCompositeDisposable.add(
                getSource().compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::onSubsListLoaded, e -> {
                            // A failed further page resets both flags, so the next result replaces
                            // the list and scrolling can request the page again.
                            if (isNeedAddItems) {
                                isNeedAddItems = false;
                                isDataLoaded = true;
                            }
                            onError(e);
                        })
        );
    }

    public void reloadItems() {
        // The interactor is reset before loading, so the following getSubsList starts from its
        // reset state.
        mSubscribeItemInteractor.reset();
        loadInfo();
    }

    public void refreshItems() {
        // The flags are left as they are, so a refresh that lands while isNeedAddItems is true is
        // appended like a page.
        mCompositeDisposable.add(
                mSubscribeItemInteractor.updateSubsList()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::onSubsListLoaded, this::onError)
        );
    }

    private Single<List<ShortShopItem>> getSource(){

        if (isNeedAddItems) {
            return mSubscribeItemInteractor.updateSubsList();
        } else {
            return mSubscribeItemInteractor.getSubsList();
        }
    }

    /**
     * An empty result clears the badge and shows the empty state. Otherwise the badge uses the
     * interactor's total count, not the list size, so 20 loaded items with a count of 57 show 57.
     * A count of zero or less hides the badge. The list is copied before it goes to the view.
     */
    private void onSubsListLoaded(List<ShortShopItem> subscribeItemModels) {

        if (Utils.isEmpty(subscribeItemModels)) {
            viewCall(() -> {
                getView().hideItemsCount();
            });
            viewCall(() -> getView().showEmptyWishList());
        } else {
            List<ShortShopItem> items = new ArrayList<>(subscribeItemModels);

            int count = mSubscribeItemInteractor.getItemsCount();

            if (count <= 0) {
                viewCall(() -> {
                    getView().hideItemsCount();
                });
            } else {
                viewCall(() -> {
                    getView().updateItemsCount(count);
                });
                viewCall(() -> {
                    getView().showItemsCount();
                });
            }

            // A further page is appended and the flag is cleared here, so later loads replace the
            // list unless a new page is requested.
            if (isNeedAddItems) {
                viewCall(() -> getView().addShopItems(items));
                isNeedAddItems = false;

            } else {

                if (!items.isEmpty()) {
                    viewCall(() -> getView().showItems(items));

                } else {
                    viewCall(() -> getView().showEmptyWishList());
                }
            }
        }

        // This is also set on an empty result, which re-enables paging. A failed further page
        // restores both flags in loadItems.
        isDataLoaded = true;
    }

    public void onReachEndList(int visibleItemCount, int totalItemCount, int firstVisibleItemPosition) {
        // Triggers within one item of the end. With 5 visible items starting at position 14 of 20,
        // 5 + 14 = 19 is at least 20 - 1, so a page check starts. needLoadNextPage is subscribed
        // without the scheduler transformer. The flags are set before loadItems so that getSource
        // picks updateSubsList.
        if (isDataLoaded && (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 1)) {
            mCompositeDisposable.add(
                    mSubscribeItemInteractor.needLoadNextPage()
                            .subscribe(next -> {
                                if (next) {
                                    isDataLoaded = false;
                                    isNeedAddItems = true;
                                    loadItems();
                                }
                            }, this::onError)

            );
        }
    }

    /**
     * The full item is loaded through the cart interactor before its screen opens; a long click
     * uses the detail interactor and shows a preview instead.
     */
    public void onShopItemClick(ShortShopItem item) {

        mCompositeDisposable.add(
                mCartInteractor.loadShopItem(item)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(shopItem -> {
                            viewCall(() -> getView().openViewItemScreen(shopItem));
                        }, this::onError)
        );
    }

    public void onShopItemLongClick(ShortShopItem item) {

        mCompositeDisposable.add(
                mShopItemDetailInteractor.loadShopItem(item)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(shopItem -> {
                            viewCall(() -> getView().showFirstLook(shopItem));
                        }, this::onError)
        );
    }

    public void onItemSizeClick(ShortShopItem item, ShopItemFilter.Size size) {
        onItemSizeClick(item, size, true);

    }

    /**
     * Removes one size, or every size, from the item's subscription, then fetches the list and
     * replaces what is shown. isShowSnack only decides whether the helper's unsubscribe callback
     * shows the removal snackbar.
     */
    public void onItemSizeClick(ShortShopItem item, ShopItemFilter.Size size, boolean isShowSnack) {
        Single<List<ShortShopItem>> source;

        // A size id of -1 removes every size of the item
        if(size.getSizeId() == -1) {
           // The sizes are copied before the removals start. Each size gets its own remove
           // request, so an item with three sizes makes three calls, and the list is fetched once
           // after all of them succeed. Any failed removal ends the chain in onError.
           ArrayList<ShopItemFilter.Size> sizes = new ArrayList<>(item.getSizes());

            mSubscribeItemInteractor.setRemovedItem(item);

            source = Observable.fromIterable(sizes)
                            .flatMapSingle(it -> mSubscribeItemInteractor.removeSubscribeItem(item, it.getSizeId()))
                            .toList()
                            .flatMap(it -> mSubscribeItemInteractor.getSubsList())
                            .doOnSuccess(it -> {
                                isNeedAddItems = false;
                            });
        } else {

            source = mSubscribeItemInteractor.removeSubscribeItem(item, size.getSizeId())
                    .flatMap(it -> mSubscribeItemInteractor.getSubsList())
                    .doOnSuccess(it ->  isNeedAddItems = false);
        }
        // Registered before the request runs; with isShowSnack false, as when called from
        // onAddToCart, it shows nothing.
        mSubscribeHelper.setOnUnsubscribe(() -> {
            if (isShowSnack) {
                getView().showRemoveSnack(item, size);
            }
            return null;
        });

        mCompositeDisposable.add(
                source
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .doOnSuccess(it -> {
                            // Runs only on success and before onSubsListLoaded, so the helper
                            // learns of the status change before the new list is shown.
                            mSubscribeHelper.changeSubscribeStatusForShopItemSize(item, size);

                        })
                        .subscribe(this::onSubsListLoaded, this::onError)
        );
    }

    public void onAddToCartClick(ShortShopItem item) {

        List<ShopItemFilter.Size> sizes = item.getSizes();

        // Exactly one size is added straight away; no sizes or several sizes open the size picker.
        if (!Utils.isEmpty(sizes) && sizes.size() == 1)
            onAddToCart(item, sizes.get(0));
        else {

            viewCall(() -> getView().showAddSizeDialog(item));
        }
    }

    public void onAddToCart(ShortShopItem item, ShopItemFilter.Size size) {

        if (item == null || size == null)
            return;

        mCompositeDisposable.add(
                mCartInteractor.addToCart(size)
                        .doOnComplete(() -> AnalyticsUtil.getInstance().addedToCart(item, size))
                        .doOnComplete(() -> {
                            // After the cart add completes, the same size is removed from the
                            // subscription as a separate request, without the removal snackbar. A
                            // failure there goes to onError but does not stop the cart snackbar.
                            onItemSizeClick(item, size, false);

                        })
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .compose(loadingCompletableCompose())
                        .subscribe(() -> {
                            viewCall(() -> getView().showAddToCartSnack(size));
                        }, this::onError)
        );
    }

    /**
     * Undoes a removal. The user's email from the profile is sent with the request. A size id of
     * -1 restores the item's sizes via returnSizes, and any other id re-adds that one size. The
     * refetched list then replaces the shown one.
     */
    public void onCancelRemove(ShortShopItem item, ShopItemFilter.Size size) {

        mCompositeDisposable.add(
                mProfileInteractor.getUserProfile()
                        .flatMap(it -> {
                            String email = it.getEmail();
                            return size.getSizeId() == -1 ? mSubscribeItemInteractor.returnSizes(item, size.getSizeId(), email) :
                                    mSubscribeItemInteractor.addSubscribeItem(item, size.getSizeId(), email);
                        })
                        .flatMap(it -> mSubscribeItemInteractor.getSubsList())
                        .doOnSuccess(it -> isNeedAddItems = false)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::onSubsListLoaded, this::onError)
        );

    }


}
