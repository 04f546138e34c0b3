/*
 * Screen contract driven by CourierDeliveryPresenter. Paired show/hide calls toggle the address
 * form against the saved-address list, the call-back option, and the date, time and divider
 * containers. Title setters fill the price, date and time labels.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ICourierDeliveryView extends BaseView {

    void showTitlePrice(String title);

    void setSelectedFlag(String imageUrl);

    void setSelectedAddress(String name);

    /**
     * The no-argument overload reveals the single-address form and the overload below fills it;
     * the presenter calls them in that order when no saved address exists.
     */
    void showDeliveryAddress();

    void showDeliveryAddress(DeliveryAddress deliveryAddress);

    void showDeliveryAddresseses();

    void hideDeliveryAddress();

    void hideDeliveryAddresseses();

    void showDeliveryAddresses(List<DeliveryAddress> listDeliveryAddresses, int position);

    void showCallInAnHourContainer();

    void hideCallInAnHourContainer();

    void selectCallInAnHour(boolean isNeedCall);

    void openPayment();

    void showErrorEmptyStreet();

    void showErrorEmptyHouse();

    void showErrorEmptyApartment();

    void showAppendDeliveryAddress();

    void openSearchStreetScreen();

    void showDateTimeContainer();

    void hideDateTimeContainer();

    void showDateContainer();

    void hideDateContainer();

    void showDateTitle(String name);

    void showDateNoTitle();

    void showDateTimeLine();

    void hideDateTimeLine();

    void showTimeContainer();

    void hideTimeContainer();

    void showTimeTitle(String name);

    void showTimeNoTitle();

    /**
     * selectedIndex marks the item to preselect, and the presenter passes -1 when nothing is
     * stored.
     */
    void openSelectDateDialog(List<DeliveryTime.Item> dates, int selectedIndex);

    void openSelectTimeDialog(List<DeliveryTime.Item> times, int selectedIndex);

}
