/*
 * View contract for choosing a delivery type. It shows the region flag and name, lets the user
 * edit the city, lists the available types, toggles a limitations list and a delivery banner, and
 * can open a web page given a title and a URL.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IDeliveryTypesView extends BaseView {

    void setSelectedFlag(String imageUrl);

    void setSelectedAddress(String name);

    void showEditDeliveryCity(Address address);

    void setDeliveryTypes(List<DeliveryType> types);

    void setLimitations(List<String> limitations);

    void hideLimitations();

    void showLimitations();

    void showDeliveryBanner();

    void hideDeliveryBanner();

    void setDeliveryBanner(DeliveryBanner banner);

    void openWebViewScreen(String title, String url);
}
