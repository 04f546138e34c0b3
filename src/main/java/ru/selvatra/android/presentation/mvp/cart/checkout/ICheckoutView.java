/*
 * Navigation contract for the checkout flow. Each method opens one step: address entry (by flag or
 * with an existing Address), delivery type, saved addresses for a type, delivery time, order
 * totals, payment type, add-address with a request code and profile type, map for a market code,
 * and contacts.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ICheckoutView extends BaseView {
    void openAddressScreen(boolean firstName);

    void openAddressScreen(Address address);

    void openSelectDeliveryTypeScreen(Address address, boolean needClean);

    void openSelectDeliveryAddressesScreen(DeliveryType deliveryType);

    void openSelectDeliveryTimeScreen(DeliveryTime deliveryTime);

    void openTotalCheckoutInfoScreen();

    void openPaymentTypeScreen();

    void openAddAddressScreen(int requestAddingAddress, long profileType);

    void openMapScreen(String ecMarketCode);

    void openContactsScreen(ContactData contactData);
}
