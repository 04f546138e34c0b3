/*
 * View contract for the checkout summary. It toggles the cart and payment containers and shows
 * already formatted price, size and discount strings. It turns the promo and family card discounts
 * on or off and shows payment types with a preselected index. It also opens the order screen or
 * returns to another screen.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ITotalCheckoutView extends BaseView {

    void showCartContainer();

    void hideCartContainer();

    void showPaymentContainer();

    void hidePaymentContainer();

    void showCartPriceWithoutDiscount(String priceWithoutDiscount);

    void showDeliveryPrice(String price);

    void showTotalCartPrice(String totalPrice);

    void showCartSize(String size);

    void showFamilyDiscount(String discount);

    void showPromoDiscount(String discount);

    void returnToCatalogue();

    void returnToOrderHistory();

    void openOrderViewScreen(Checkout result);

    /**
     * selectedIndex is the position in paymentTypes that the screen should mark as chosen.
     */
    void setPaymentTypes(List<PaymentType> paymentTypes, int selectedIndex);

    void closeScreen();

    void disabledCartPromoDiscount();

    void disabledCartFamilyCardDiscount();

    void enabledCartPromoDiscount();

    void enabledCartFamilyCardDiscount();
}
