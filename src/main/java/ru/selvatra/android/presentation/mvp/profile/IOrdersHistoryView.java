/*
 * View contract for order history: replace or extend the order list, show an empty state, toggle a
 * selected-order hint, open checkout for a seller, or close.
 */
package ru.selvatra.android.presentation.mvp.profile;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IOrdersHistoryView extends BaseView {
    /**
     * setOrders replaces the list, while addOrders appends further orders to it.
     */
    void setOrders(List<OrderHistoryItem> list);

    void showEmptyOrdersHistory();

    void openCheckoutScreen(Checkout.Seller seller);

    void addOrders(List<OrderHistoryItem> orders);

    void showSelectedOrderHint();

    void hideSelectedOrderHint();

    void closeScreen();
}
