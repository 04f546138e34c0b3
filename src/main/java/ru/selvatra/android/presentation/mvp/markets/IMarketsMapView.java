/*
 * Contract the map presenter drives: permission checks tagged with request codes, drawing and
 * clearing the shop marker and the user's location, the brand shop info panel, phone calls and
 * camera focus.
 */
package ru.selvatra.android.presentation.mvp.markets;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import ru.selvatra.android.data.network.models.Coordinates;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMarketsMapView extends BaseView {
    /**
     * reqCode is meant to come back to the presenter's permission callback so that location and
     * call answers can be told apart.
     */
    void checkLocationPermissions(int reqCode);
    void checkCallPermissions(int reqCode);

    void cleanMap();
    void initMap();
    void showMarket(Coordinates coordinates);
    void showLocation(Location location);

    void openPhoneCall(String phone);

    void showNeedLocationPermissions();
    void showBrandShop(BrandShop brandShop);
    void showBrandShop(BrandShop brandShop, Location myLocation);
    void showBrandShopContainer();
    void hideBrandShopContainer();
    void showEmptyBrandShopError();

    void focusOnMarker(LatLng location);
}
