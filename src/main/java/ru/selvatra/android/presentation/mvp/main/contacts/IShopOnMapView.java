/*
 * Declares the shop map screen's calls: a permission check with a request code, map setup, a
 * marker, the title, shop info, the distance, and a prompt for missing location permissions.
 */
package ru.selvatra.android.presentation.mvp.main.contacts;

import com.google.android.gms.maps.model.LatLng;

import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IShopOnMapView extends BaseView {
    void checkLocationPermissions(int requestCode);

    void initMap();

    void showMarker(LatLng coordinate);

    void setShopTitle(String name);

    void showShopInfo(PickupPoint mPoint);

    void showDistanceToPoint(long distance);

    void showNeedLocationPermissions();
}
