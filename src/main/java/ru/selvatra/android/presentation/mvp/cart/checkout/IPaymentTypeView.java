/*
 * View contract through which a presenter hands the loaded list of payment types to the screen.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IPaymentTypeView extends BaseView {

    void setPaymentTypes(List<PaymentType> paymentTypes);
}
