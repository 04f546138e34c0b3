/*
 * Drives a map that shows one brand shop and the user's location. The shop comes either directly
 * through setBrandShop or through setShop, which asks the interactor for that shop's markets and
 * picks the mall with the same id. Each state change (bind, map ready, new location, shop loaded)
 * runs handleMarker, which clears the map and redraws from mBrandShop and mMyLocation.
 * isFirstLocation moves the camera to the shop once per binding, and isMapInit stops the view's
 * map setup from being requested again until destroyView.
 */
package ru.selvatra.android.presentation.mvp.markets;

import android.content.pm.PackageManager;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MarketsMapPresenter extends BasePresenter<IMarketsMapView> {

    /**
     * Request codes tag permission requests so onRequestPermissionsResult can tell which request
     * is being answered.
     */
    private static final int LOCATION_PERMISSIONS_REQ_CODE = 1011;
    private static final int CALL_PHONE_PERMISSIONS_REQ_CODE = 1022;

    private IMarketsInteractor mMarketsInteractor;

    private boolean isMapInit = false;
    private boolean isPermissionsGranted = false;
    private boolean isFirstLocation = true;

    private Shop mShop;
    private BrandShop mBrandShop;
    private Location mMyLocation;

    public MarketsMapPresenter(RxSchedulersAbs schedulers,
                               IMarketsInteractor marketsInteractor) {
        super(schedulers);
        this.mMarketsInteractor = marketsInteractor;
    }

    /**
     * Both setters have to be called before bindView for the shop to appear on that bind; a later
     * change only shows on the next redraw.
     */
    public void setBrandShop(BrandShop brandShop) {
        mBrandShop = brandShop;
    }

    public void setShop(Shop shop) {
        mShop = shop;
    }

    @Override
    protected void firstBindView(IMarketsMapView v) {
        super.firstBindView(v);
        viewCall(() -> getView().checkLocationPermissions(LOCATION_PERMISSIONS_REQ_CODE));
        AnalyticsUtil.getInstance()
                .findLocation();
    }

    @Override
    public void bindView(IMarketsMapView v) {
        super.bindView(v);
        // Reset on every bind so the camera refocuses on the shop after the view is recreated.
        // When mShop is set, the map is drawn once by initMap and again after the lookup
        // completes.
        isFirstLocation = true;
        initMap();
        if (mShop != null) {
            loadBrandShop(mShop);
        } else {
            handleMarker();
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
        isMapInit = false;
    }

    private void loadBrandShop(Shop shop) {
        mCompositeDisposable.add(mMarketsInteractor.loadMarketsByShop(shop)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(list -> {
                    // An empty city list shows an error. A non-empty list with no mall whose id
                    // string equals the shop id leaves the map unchanged. Cities with null malls
                    // are skipped, and the first matching mall wins.
                    if (list.getCities().isEmpty()) {
                        viewCall(() -> getView().showEmptyBrandShopError());
                        return;
                    }
                    for (City city : list.getCities()) {
                        if (city.getMalls() == null) continue;
                        for (Mall mall : city.getMalls()) {
                            if (shop.getId()
                                    .equals(String.valueOf(mall.getId()))) {
                                mBrandShop = BrandShop.fromMall(mall);
                                handleMarker();
                                return;
                            }
                        }
                    }
                }, e -> onError(e)));
    }

    public void onRequestPermissionsResult(int reqCode, String[] permissions, int[] results) {
        switch (reqCode) {
            case LOCATION_PERMISSIONS_REQ_CODE:
                 //Failed Selection
                if (permissions.length != 2 || results.length != 2) {
                    isPermissionsGranted = false;
                    //Permissions Granted
                } else if (results[0] == PackageManager.PERMISSION_GRANTED
                        && results[1] == PackageManager.PERMISSION_GRANTED) {
                    isPermissionsGranted = true;
                    //Permissions Denied
                } else {
                    isPermissionsGranted = false;
                }
                break;
        }
    }

    public void requestCallPhonePermission() {
        viewCall(() -> getView().checkCallPermissions(CALL_PHONE_PERMISSIONS_REQ_CODE));
    }

    public void onPhoneClick(String phone) {
        AnalyticsUtil.getInstance()
                .clickOnCall();
        viewCall(() -> getView().openPhoneCall(getPhoneFromRaw(phone)));
    }

    private String getPhoneFromRaw(String phone) {
        // Keeps only the digits, behind a single '+'. For example, "7 (123) 45-67" gives
        // "+71234567". A '+' in the input is dropped and then re-added, empty input gives "+", and
        // null input throws from toCharArray.
        StringBuilder sb = new StringBuilder("+");
        for (Character c : phone.toCharArray()) {
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void initMap() {
        // Map setup is requested from the view only until onMapInit sets the flag. The info panel
        // is hidden here, and handleMarker shows it again if a shop is known.
        if (!isMapInit) {
            viewCall(() -> getView().initMap());
        }
        viewCall(() -> getView().hideBrandShopContainer());
        handleMarker();
    }

    private void handleMarker() {
        // Clearing first makes each call redraw from scratch instead of adding to earlier markers.
        viewCall(() -> getView().cleanMap());
        if (mBrandShop != null) {
            viewCall(() -> getView().showBrandShop(mBrandShop));
            viewCall(() -> getView().showBrandShopContainer());
            viewCall(() -> getView().showMarket(mBrandShop.getCoordinates()));
        }
        if (mMyLocation != null) {
            viewCall(() -> getView().showLocation(mMyLocation));
        }
        // When both points are known, the shop panel also gets the user's location. On the first
        // such call the camera moves to the shop and isFirstLocation is cleared, so later location
        // updates redraw without moving the camera.
        if (mBrandShop != null && mMyLocation != null) {
            viewCall(() -> getView().showBrandShop(mBrandShop, mMyLocation));
            if (isFirstLocation) {
                focusMyLocationWithMarket();
                viewCall(() -> getView().showBrandShop(mBrandShop, mMyLocation));
            }
        } else if (isFirstLocation
                && mBrandShop != null
                && mBrandShop.getCoordinates() != null) {
            // With no location yet, the camera centres on the shop. isFirstLocation stays true, so
            // this repeats on each redraw until a location arrives.
            viewCall(() -> getView().focusOnMarker(mBrandShop.getCoordinates()
                    .getPosition()));
        }
    }

    /**
     * Called once the view's map is ready. The flag stops initMap from asking for setup again, and
     * the redraw puts the markers on the ready map.
     */
    public void onMapInit() {
        isMapInit = true;
        initMap();
    }

    public void onLocationChanged(Location location) {
        mMyLocation = location;
        handleMarker();
    }

    private boolean focusMyLocationWithMarket() {
        // Returns false and leaves isFirstLocation set when the location, the shop or its
        // coordinates are missing; handleMarker ignores the return value.
        if (mMyLocation != null && mBrandShop != null && mBrandShop.getCoordinates() != null) {
            float[] results = new float[1];
            Location.distanceBetween(mMyLocation.getLatitude(),
                    mMyLocation.getLongitude(),
                    mBrandShop.getCoordinates()
                            .getLat(),
                    mBrandShop.getCoordinates()
                            .getLon(),
                    results);
            isFirstLocation = false;
            final LatLng latLng = mBrandShop.getCoordinates()
                    .getPosition();
            viewCall(() -> getView().focusOnMarker(latLng));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Centres the map on the last known location, and does nothing before the first
     * onLocationChanged.
     */
    public void findMyLocation() {
        if (mMyLocation != null) {
            viewCall(() -> getView().focusOnMarker(new LatLng(mMyLocation.getLatitude(),
                    mMyLocation.getLongitude())));
        }
    }
}
