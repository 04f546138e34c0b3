/*
 * View contract for picking a delivery date and time. The presenter supplies the choices, the text
 * label of the current pick and the selected pair of items.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.presentation.mvp.base.BaseView;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public interface ISelectDeliveryTimeView extends BaseView {

    void showDateTimePicker(List<DeliveryTime.Item> dates);
    void updateSelectedDateTime(String nameDateTime);
    /**
     * The pair holds two DeliveryTime.Item values.
     */
    void setDeliveryDate(NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> selectedDate);

}
