/*
 * View contract the addresses presenter drives. It shows the address list, opens the add-address
 * screen with a request code and location id, hands back a chosen address, and removes one row by
 * index.
 */
package ru.selvatra.android.presentation.mvp.profile;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMyAddressesView extends BaseView {

    void setDeliveryAddresses(List<DeliveryAddress> mAddresses);

    void openAddDeliveryAddressScreen(int addAddressReqCode, long locationId);

    /**
     * The request code lets the screen's result come back to onActivityResult as an edit.
     */
    void setSelectedAddress(DeliveryAddress addressToAdd, int requestCode);

    void removeAddress(int position);
}
