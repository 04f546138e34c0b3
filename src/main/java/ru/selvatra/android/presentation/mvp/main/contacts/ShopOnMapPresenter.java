/*
 * Shows one pickup point on a map and keeps the view updated with the distance from the device to
 * it. setShop must supply the point before onMapInit runs or any location update arrives, since
 * both read mPoint without a null check. Each bindView asks the view to set up the map unless
 * onMapInit already ran, then connects ILocationRepository and subscribes to its updates.
 * destroyView disconnects the repository and resets both flags, so the next bind sets the map up
 * again.
 */
package ru.selvatra.android.presentation.mvp.main.contacts;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.maps.android.SphericalUtil;

import javax.inject.Inject;

import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ShopOnMapPresenter extends BasePresenter<IShopOnMapView> {
    private PickupPoint mPoint;
    private boolean isMapInit = false;
    private boolean isPermissionsGranted = false;
    private static final int LOCATION_PERMISSIONS_REQ_CODE = 1011;
    private ILocationRepository mLocationRepository;


    @Inject
    public ShopOnMapPresenter(RxSchedulersAbs rxSchedulersAbs,
                              ILocationRepository locationRepository) {
        super(rxSchedulersAbs);
        mLocationRepository = locationRepository;
    }


    /**
     * Runs on the first bind: asks the view to check location permissions with request code 1011
     * and logs a find-location analytics event.
     */
    @Override
    protected void firstBindView(IShopOnMapView view) {
        super.firstBindView(view);
        viewCall(() -> getView().checkLocationPermissions(LOCATION_PERMISSIONS_REQ_CODE));
        AnalyticsUtil.getInstance().findLocation();
    }

    @Override
    public void bindView(IShopOnMapView view) {
        super.bindView(view);
        initMap();
        if(mPoint != null) {
            viewCall(() -> getView().setShopTitle(mPoint.getName()));
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();

        // Disconnects only when the repository is connected, so a destroy without a prior connect
        // leaves it untouched.
        if (mLocationRepository.isConnected()) mLocationRepository.disconnect();

        isPermissionsGranted = false;
        isMapInit = false;
    }

    public void onMapInit() {
        isMapInit = true;
        viewCall(() -> getView().showMarker(mPoint.getCoordinate()));
        viewCall(() -> getView().showShopInfo(mPoint));
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == LOCATION_PERMISSIONS_REQ_CODE) {
            // Requires exactly two permissions with both results granted; one granted and one
            // denied gives false. A different request code leaves the flag as it was.
            isPermissionsGranted = permissions.length == 2
                    && grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void initMap() {
        // map init
        if (!isMapInit) {
            viewCall(() -> getView().initMap());
        }

        // start to observe location changes
        mLocationRepository.connect();
        observeLocationUpdates();
    }

    /**
     * Observing the location changes
     * and showing the distance from the current position to the shop
     */
    private void observeLocationUpdates() {
        mCompositeDisposable.add(mLocationRepository.getLocationUpdates()
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .filter(lng -> !Utils.isEmptyCoordinate(lng))
                .map(lng -> SphericalUtil.computeDistanceBetween(lng, mPoint.getCoordinate()))
                .filter(d -> d > 0)
                .subscribe(d -> viewCall(() -> getView().showDistanceToPoint(d.longValue())), this::onError));
    }

    public void setShop(PickupPoint shop) {
        mPoint = shop;
    }
}
