/*
 * Map screen contract for choosing a pickup point or market. It sets up the map and the user's
 * location, requests location and call permissions with a request code, draws loaded points,
 * focuses the camera on one or several markers, and shows a bottom sheet with point details before
 * opening payment types or a phone call. It also covers a points list, a search container with
 * voice input, an empty placeholder, an optional shop-item panel and a date dialog.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMapView extends BaseView {

    void initMap();

    void setFragmentTitle(String title);

    void showPointsList();

    void hidePointsList();

    void showFindContainer();

    void hideFindContainer();

    void checkLocationPermissions(int requestMy);

    void showEmptyPoints();

    void showNeedLocationPermissions();

    void initMyLocalContainer();

    void showLocation(Location location);

    void focusOnMarker(LatLng latLng);

    void showBottomSheetPointInfo(PickupPoint pointItem, Location lastKnownLocation);

    void cleanMap();

    /**
     * Separate loaders exist for all points, pick points and markets; each takes a second list
     * alongside the points to draw.
     */
    void showLoadedPoints(List<PickupPoint> points, List<PickupPoint> pickupPoints);

    void focusOnMarkersWithPadding(List<LatLng> latLngs, int padding);

    void focusOnMarkers(List<LatLng> latLngs);

    /**
     * This overload also passes the delivery type that applies to the point.
     */
    void showBottomSheetPointInfo(PickupPoint pointItem, Location lastKnownLocation, DeliveryType deliveryType);

    void openPaymentTypesScreeen(PickupPoint pointItem);

    void openPhoneCall(String phone);

    void showLoadedPickPoints(List<PickupPoint> pickupPoints, List<PickupPoint> pickPoints);

    void showLoadedMarkets(List<PickupPoint> pickupPoints, List<PickupPoint> markets);

    void showSelectedPickPoint(PickupPoint pickupPoint);

    void showSelectedMarket(PickupPoint pickupPoint);

    void checkCallPermissions(int requestCode);

    void showEmptyItemsPlaceholder();

    void hideEmptyItemsPlaceholder();

    void openVoiceSearchScreen();

    void showShopItemContainer();

    void hideShopItemContainer();

    void showShopItem(ShopItem shopItem, ShopItemFilter.Size size);

    void showShopItemError();

    void openSelectDateDialog(List<DeliveryTime.Item> dates, int selectedIndex);
}
