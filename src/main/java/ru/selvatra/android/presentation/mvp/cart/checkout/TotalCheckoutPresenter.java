/*
 * Drives the final checkout screen. On binding it loads payment info from the cart interactor,
 * fills the summary and the payment list, and keeps the chosen payment type in step with the
 * interactor and analytics. Loads run through the I/O-to-UI transformer and the shared loading
 * compose, and are tracked in mCompositeDisposable. Placing an order sets isFinish, and after that
 * later bindings skip the reload. Both return actions clear the cart before navigating.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import java.io.EOFException;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.PaymentInfo;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;
import ru.selvatra.android.presentation.utils.worker.Mappers;

/**
 * Презентер итогового экрана оформления заказа
 */
public class TotalCheckoutPresenter extends BasePresenter<ITotalCheckoutView> {

    private ICartInteractor mCartInteractor;

    /**
     * Index into mPaymentTypes of the chosen type. It is kept across reloads and reset to 0 when
     * it no longer fits the new list.
     */
    private int mSelectedPosition = 0;
    /**
     * Null until the first payment info arrives.
     */
    private List<PaymentType> mPaymentTypes;
    /**
     * Set once an order is created; from then on bindView no longer reloads payment info.
     */
    private boolean isFinish = false;

    @Inject
    public TotalCheckoutPresenter(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
    }

    @Override
    public void bindView(ITotalCheckoutView view) {
        super.bindView(view);
        if (!isFinish) {
            loadPaymentTypes();
        }
    }

    private void loadPaymentTypes() {
        // Both containers stay hidden during loading and are shown again only by
        // handlePaymentInfo, so a failed load leaves them hidden.
        viewCall(() -> getView().hidePaymentContainer());
        viewCall(() -> getView().hideCartContainer());
        mCompositeDisposable.add(mCartInteractor.loadPaymentInfo()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handlePaymentInfo, e -> {
                    // An EOFException closes the screen instead of going to the shared error
                    // handler.
                    if (e instanceof EOFException) {
                        viewCall(() -> getView().closeScreen());
                    } else {
                        onError(e);
                    }
                }));
    }

    private void handlePaymentInfo(PaymentInfo info) {
        mPaymentTypes = info.getPayments();
        // Example: with three types and a saved position of 4, the position falls back to 0 before
        // get() is called. An empty list skips both analytics and the interactor.
        if (mPaymentTypes.isEmpty()) {
            mSelectedPosition = 0;
        } else {
            if (mSelectedPosition >= mPaymentTypes.size()) {
                mSelectedPosition = 0;
            }
            AnalyticsUtil.getInstance().selectPaymentType(mPaymentTypes.get(mSelectedPosition));
            mCartInteractor.setPaymentType(mPaymentTypes.get(mSelectedPosition));
        }
        viewCall(() -> getView().setPaymentTypes(mPaymentTypes, mSelectedPosition));
        viewCall(() -> getView().showPaymentContainer());
        viewCall(() -> getView().showCartSize(info.getBasket().getCountItems()));
        // A Utils flag decides which basket total is shown as the price before discount.
        if (Utils.isBosco()) {
            viewCall(() -> getView().showCartPriceWithoutDiscount(info.getBasket().getTotalPriceWithoutDiscount()));
        } else {
            viewCall(() -> getView().showCartPriceWithoutDiscount(info.getBasket().getTotalPrice()));
        }
        viewCall(() -> getView().showDeliveryPrice(info.getDelivery().getPrice()));
        // An empty discount string shows the disabled state with this fixed default text.
        // Otherwise the basket's own text is shown and the field is enabled.
        String familyDiscountText = "0 \u0440\u0443\u0431.";
        if (info.getBasket().getFamilyCardDiscount().isEmpty()) {
            viewCall(() -> getView().disabledCartFamilyCardDiscount());
        } else {
            familyDiscountText = info.getBasket().getFamilyCardDiscount();
            viewCall(() -> getView().enabledCartFamilyCardDiscount());
        }
        // Lambdas capture only effectively final locals, and familyDiscountText may be reassigned,
        // hence this copy; finalPromoDiscount below exists for the same reason.
        String finalFamilyDiscount = familyDiscountText;
        viewCall(() -> getView().showFamilyDiscount(finalFamilyDiscount));
        String promoDiscountText = "0 \u0440\u0443\u0431.";
        if (info.getBasket().getPromoDiscount().isEmpty()) {
            viewCall(() -> getView().disabledCartPromoDiscount());
        } else {
            promoDiscountText = info.getBasket().getPromoDiscount();
            viewCall(() -> getView().enabledCartPromoDiscount());
        }
        String finalPromoDiscount = promoDiscountText;
        viewCall(() -> getView().showPromoDiscount(finalPromoDiscount));

        viewCall(() -> getView().showTotalCartPrice(info.getFinalOrderPrice()));
        viewCall(() -> getView().showCartContainer());
    }

    private String getCartSize(Cart cart) {
        int count = 0;
        for (Cart.Seller seller : cart.getSellers()) {
            for (CartItem cartItem : seller.getCartItems()) {
                if (cartItem.isSelected()) {
                    count++;
                }
            }
        }
        return Integer.toString(count);
    }

    private String getTotalCartPriceWithoutDiscount(Cart cart) {
        int summ = 0;
        for (Cart.Seller seller : cart.getSellers()) {
            for (CartItem cartItem : seller.getCartItems()) {
                if (cartItem.isSelected())
                    summ += Mappers.mapCostToInt(cartItem.getShortItem().getOldCost());
            }
        }
        return Utils.formatSumText(Integer.toString(summ)) + " \u0440\u0443\u0431.";
    }

    private String getTotalPrice(Cart cart) {
        return Utils.formatSumText(Integer.toString(Mappers.mapCostToInt(getTotalCartPriceWithoutDiscount(cart))
                + Mappers.mapCostToInt(mCartInteractor.getDeliveryType().getMinPrice()))) + " \u0440\u0443\u0431.";
    }

    /**
     * Обработчик нажатия на кнопку оформить заказ
     */
    public void onCheckoutClick() {
        // isFinish is set before the order screen opens, so rebinding this view afterwards does
        // not load payment info again.
        mCompositeDisposable.add(mCartInteractor.createOrder()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(checkout -> {
                    isFinish = true;
                    viewCall(() -> getView().openOrderViewScreen(checkout));
                }, this::onError));
    }

    /**
     * Reports and stores the new type first, then finds its position with indexOf, which relies on
     * PaymentType equality. The list is sent again so the view redraws the selection.
     */
    public void setPaymentType(PaymentType paymentType) {
        AnalyticsUtil.getInstance().selectPaymentType(paymentType);
        mCartInteractor.setPaymentType(paymentType);
        mSelectedPosition = mPaymentTypes.indexOf(paymentType);
        viewCall(() -> getView().setPaymentTypes(mPaymentTypes, mSelectedPosition));
    }

    public void onReturnToCatalogueClick() {
        // The cart is cleared before navigating; onReturnToOrderHistoryClick follows the same
        // order.
        mCartInteractor.clearCart();
        viewCall(() -> getView().returnToCatalogue());
    }

    public void onReturnToOrderHistoryClick() {
        mCartInteractor.clearCart();
        viewCall(() -> getView().returnToOrderHistory());
    }
}
