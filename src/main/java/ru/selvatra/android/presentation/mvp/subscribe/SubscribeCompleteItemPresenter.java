/*
 * Shows a confirmation for a subscribed shop item and lets the user turn on notifications. The
 * host hands in the item and size through the setters. loadItemSubscribe then pushes the title,
 * the item card and the stored notification flag to the view on first bind and on each loadInfo.
 * Subscribing saves the flag as true and updates the button.
 */
package ru.selvatra.android.presentation.mvp.subscribe;

import javax.inject.Inject;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SubscribeCompleteItemPresenter extends BasePresenter<ISubscribeCompleteItemView> {

    private ShortShopItem mItem;
    /**
     * Null means no size step was taken, while the empty sentinel means the item has no size.
     */
    private ShopItemFilter.Size mSize;
    private IPreferencesRepository mPreferencesRepository;

    @Inject
    public SubscribeCompleteItemPresenter(RxSchedulersAbs rxSchedulersAbs,
                                          IPreferencesRepository preferencesRepository
                                    ) {
        super(rxSchedulersAbs);
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    public void bindView(ISubscribeCompleteItemView view) {
        super.bindView(view);
    }

    @Override
    public void firstBindView(ISubscribeCompleteItemView view) {
        super.firstBindView(view);
        loadItemSubscribe();
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    @Override
    public void loadInfo() {
        super.loadInfo();
        loadItemSubscribe();
    }

    /**
     * A null cart item is ignored and keeps the earlier item, whereas setShortShopItem stores null
     * and so hides the card on the next render.
     */
    public void setCartItem(CartItem cartItem) {
        if (cartItem != null) {
            mItem = cartItem.getShortItem();
        }
    }

    public void setShortShopItem(ShortShopItem shortShopItem) {
        mItem = shortShopItem;
    }

    public void setSize(ShopItemFilter.Size size) {
        mSize = size;
    }

    /**
     * Reads only the fields, so setter changes made after first bind show only at the next
     * loadInfo; the notification flag comes from preferences through the IO-to-UI transformer.
     */
    private void loadItemSubscribe() {
        mCompositeDisposable.add(mPreferencesRepository.getIsActiveNotification()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleActiveNotification,
                        this::onError));

        // A null size hides the title, the empty sentinel shows the plain thanks, and a real size
        // named "M" shows the thanks with "M".
        if (mSize != null) {
            if (ShopItemFilter.Size.empty().equals(mSize)) {
                viewCall(()-> getView().showTitleThanks());
            } else {
                viewCall(()-> getView().showTitleSizeThanks(mSize.getName()));
            }
        } else {
            viewCall(()-> getView().hideTitleThanks());
        }

        if (mItem != null) {
            viewCall(() -> getView().showItemContainer());
            viewCall(() -> getView().showItemImage(mItem.getImageUrl()));
            viewCall(() -> getView().showItemPrice(mItem.getCost()));
            viewCall(() -> getView().showItemName(mItem.getName()));
            viewCall(() -> getView().showItemDescription(mItem.getDescription()));
            if(mItem.getCode() != null) {
                viewCall(() -> getView().showItemCode(mItem.getCode()));
            } else {
                viewCall(()-> getView().hideItemCode());
            }
            // Only a real size shows the size row; null and the empty sentinel both hide it.
            if (mSize != null && !ShopItemFilter.Size.empty().equals(mSize)) {
                viewCall(() -> getView().showItemSize(mSize.getName()));
            } else {
                viewCall(()-> getView().hideItemSize());
            }

        } else {
            viewCall(() -> getView().hideItemContainer());
        }
    }

    /**
     * Once the write of true completes, the button is set active directly without reading the flag
     * back; errors go to onError.
     */
    public void onSubscribeCLick() {
        mCompositeDisposable.add(mPreferencesRepository.saveIsActiveNotification(true)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(()-> handleActiveNotification(true),
                        this::onError));

    }

    private void handleActiveNotification(boolean isActiveNotification) {
        viewCall(()-> getView().setActiveNotificationButton(isActiveNotification));
    }

    /**
     * Opens the item screen keyed by the stored item's code.
     */
    public void onItemClick() {
        viewCall(()-> getView().openShopItemScreen(mItem.getCode()));
    }
}
