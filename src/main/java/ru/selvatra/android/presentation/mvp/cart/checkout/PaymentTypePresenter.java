/*
 * Fills the payment type screen and checks whether the cart holds any item with sizes for fitting.
 * Each bind starts two independent requests: payment info, which goes through the loading wrapper
 * and onError, and the cart check. The check sets a flag that callers read through
 * isSizesToFittingAdded. The flag stays false until the cart check completes.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import javax.inject.Inject;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.PaymentInfo;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class PaymentTypePresenter extends BasePresenter<IPaymentTypeView> {

    private ICartInteractor mCartInteractor;
    /**
     * Reset to false at the start of each cart check, so it reflects only the latest cart.
     */
    private boolean isSizesToFittingAdded = false;

    @Inject
    PaymentTypePresenter(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
    }

    @Override
    public void bindView(IPaymentTypeView view) {
        super.bindView(view);
        loadPaymentTypes();
        checkSizesInCart();
    }

    public boolean isSizesToFittingAdded() {
        return isSizesToFittingAdded;
    }

    private void checkSizesInCart() {
        mCompositeDisposable.add(mCartInteractor.getCart().compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
        .subscribe((cart, throwable) -> {
            isSizesToFittingAdded = false;
            if (cart != null && !Utils.isEmpty(cart.getSellers())){
                for (Cart.Seller seller : cart.getSellers()){
                    for (CartItem item : seller.getCartItems()){
                        if (item.getSizesForFitting() != null && !item.getSizesForFitting().isEmpty()){
                            isSizesToFittingAdded = true;
                            // break leaves only the current seller's item loop. Later sellers are
                            // still scanned, and the flag stays true.
                            break;
                        }
                    }
                }
            }
        }));
    }

    private void loadPaymentTypes() {
        mCompositeDisposable.add(mCartInteractor.loadPaymentInfo()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handlePaymentInfo, e -> onError(e)));
    }

    /**
     * Passes the payment info's payments list to the view as it is.
     */
    private void handlePaymentInfo(PaymentInfo paymentInfo) {
        viewCall(() -> {
            getView().setPaymentTypes(paymentInfo.getPayments());
        });
    }
}
