/*
 * View contract for editing a single delivery address: it shows the region flag and name, fills
 * the form, opens street search, closes the screen, and flags an empty street, house or apartment.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IChangeDeliveryAddressView extends BaseView {

    void setSelectedFlag(String imageUrl);

    void setSelectedAddress(String name);

    void showDeliveryAddress(DeliveryAddress deliveryAddress);

    void openSearchStreetScreen();

    void close();

    void showErrorEmptyStreet();

    void showErrorEmptyHouse();

    void showErrorEmptyApartment();
}
