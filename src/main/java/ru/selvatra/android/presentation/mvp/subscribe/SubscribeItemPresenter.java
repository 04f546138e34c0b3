/*
 * Drives the step where the user enters an email to subscribe to a shop item, optionally for one
 * size. After the host sets the item and size, loadItemSubscribe renders the title variant, the
 * item card and, for an authorized user, the profile email on first bind and each loadInfo.
 * validEmailAndGoNext checks the format, sends the subscription through the interactor and opens
 * the completion screen on success.
 */
package ru.selvatra.android.presentation.mvp.subscribe;

import io.reactivex.Single;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.subscribe.SubscribeItem;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SubscribeItemPresenter extends BasePresenter<ISubscribeItemView> {

    private ShortShopItem mItem;
    /**
     * Null means the screen opened without a size step, while the empty sentinel means the item
     * has no size.
     */
    private ShopItemFilter.Size mSize;
    private ISubscribeItemInteractor mInteractor;
    private GlobalInfoUtil mGlobalInfoUtil;

    @Inject
    public SubscribeItemPresenter(RxSchedulersAbs rxSchedulersAbs,
                                  ISubscribeItemInteractor subscribeItemInteractor,
                                  GlobalInfoUtil globalInfoUtil
                                    ) {
        super(rxSchedulersAbs);
        mInteractor = subscribeItemInteractor;
        mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public void bindView(ISubscribeItemView view) {
        super.bindView(view);
    }

    @Override
    public void firstBindView(ISubscribeItemView view) {
        super.firstBindView(view);
        loadItemSubscribe();
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    @Override
    protected void loadInfo() {
        super.loadInfo();
        loadItemSubscribe();
    }

    /**
     * A null cart item is ignored and keeps the earlier item, while setShortShopItem stores null
     * and hides the card on the next render.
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

    private void loadItemSubscribe() {
        // With any size, the brand title is hidden and either the no-size or the sized title is
        // shown; with a null size, only the sized title is hidden.
        if (mSize != null) {
            viewCall(() -> getView().hideTitleAddEmailBrand());
            if (ShopItemFilter.Size.empty().equals(mSize)) {
                viewCall(()-> getView().showTitleAddNoSize());
            } else {
                viewCall(()-> getView().showTitleAddEmailSize(mSize.getName()));
            }
        } else {
            viewCall(()->getView().hideTitleAddEmailSize());
        }

        // Prefills the email only for an authorized user whose profile is available; otherwise the
        // field is left untouched.
        if(mGlobalInfoUtil.isUserAuthorized()) {
            UserProfile profile = mInteractor.getProfile();
            if (profile != null) {
                viewCall(() -> getView().showEmail(profile.getEmail()));
            }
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
                viewCall(() -> getView().hideItemCode());
            }
            if (mSize != null && !ShopItemFilter.Size.empty().equals(mSize)) {
                viewCall(() -> getView().showItemSize(mSize.getName()));
            } else {
                viewCall(() -> getView().hideItemSize());
            }

        } else {
            viewCall(() -> getView().hideItemContainer());
        }
    }

    /**
     * An invalid format shows both the format message and the field error; with a valid email but
     * no item, nothing is sent and nothing changes.
     */
    public void validEmailAndGoNext(String email) {
        if (validEmailAdress(email)) {
            if (mItem != null) {
                Single<SubscribeItem> subscribeItemSingle;
                // A real size sends its size id with the subscription, while null or the empty
                // sentinel uses the item-only overload.
                if (mSize != null && !ShopItemFilter.Size.empty().equals(mSize)) {
                    subscribeItemSingle = mInteractor.addSubscribeItem(mItem.getId(), mSize.getSizeId(), email);
                } else {
                    subscribeItemSingle = mInteractor.addSubscribeItem(mItem.getId(), email);
                }
                mCompositeDisposable.add(subscribeItemSingle
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(item -> {
                                    // Only a successful response hides the keyboard and navigates;
                                    // failures go to onError.
                                    viewCall(() -> getView().hideKeyboard());
                                    viewCall(() -> getView().openSubscribeCompleteScreen());
                                },
                                this::onError));
            }
        } else {
            viewCall(()-> getView().showEmailFormatError());
            viewCall(()-> getView().showInputError());
        }

    }

    private boolean validEmailAdress(String email) {
        Pattern pattern = Pattern.compile("^[\\w\\.+-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Any non-empty text, even spaces, enables continue; the field error is cleared on every
     * change.
     */
    public void onEmailTextChanged(String email) {
        viewCall(()-> getView().hideInputError());
        if( email.length() > 0) {
            viewCall(() -> getView().selectedContinue());
        } else {
            viewCall(()-> getView().unselectedContinue());
        }
    }
}
