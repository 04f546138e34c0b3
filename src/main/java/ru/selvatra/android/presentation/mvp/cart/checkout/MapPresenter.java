/*
 * Drives a map of pickup points. On each bind it either shows one shop item and loads the points
 * for its chosen size, or subscribes to location updates, reads the delivery type from the cart
 * interactor and loads the points for that type. Loaded points are kept in mMarkets and drawn by
 * handleMarkets. Clicks, searches, location fixes and sheet collapses all lead back there, so the
 * flags and mSelectedPoint decide what is drawn and focused. setDeliveryType, setShopItem and
 * setSelectedSize must run before bindView so that initMap picks the right branch. Chosen dates
 * are saved through the cart interactor.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MapPresenter extends BasePresenter<IMapView> {

    /**
     * Request codes handed to the view's permission checks. onRequestPermissionsResult reacts only
     * to the location code.
     */
    private static final int LOCATION_PERMISSIONS_REQ_CODE = 1011;
    private static final int CALL_PHONE_PERMISSIONS_REQ_CODE = 1022;

    private ICartInteractor mCartInteractor;
    private IPlacesInteractor mPlacesInteractor;

    /**
     * isMapInit is set by onMapInit. It is cleared after the first camera focus in handleMarkets
     * and in destroyView, so the camera fits the markers once per map setup and initMap asks the
     * view to init the map only while it is false.
     */
    private boolean isMapInit = false;
    private boolean isPermissionsGranted = false;
    /**
     * Guards loadPickupPoints against reloading on rebind. It becomes true only after a non-empty
     * result, so an empty result is fetched again on the next bind. destroyView resets it.
     */
    private boolean isDataLoaded = false;
    /**
     * While true, location fixes and the first marker focus centre on the nearest point.
     * focusMyLocationWithMarket clears it once a point is found.
     */
    private boolean isFirstLocation = true;
    /**
     * One-shot flag: when the delivery type carries a shop, the next handleMarkets opens that
     * shop's point.
     */
    private boolean isNeedShowMarket = false;

    /**
     * Last search text. onLocationChanged reapplies it instead of redrawing the full list.
     */
    private String mQuery;
    private DeliveryType mDeliveryType;
    private DeliveryTime.Item mSelectedDate;
    private List<PickupPoint> mMarkets;
    /**
     * Non-null mShopItem switches the whole presenter into single-item mode: points are loaded by
     * size and the item container is shown.
     */
    private ShopItem mShopItem;
    private ShopItemFilter.Size mSelectedSize;

    private Location mMyLocation;
    private PickupPoint mSelectedPoint;

    @Inject
    public MapPresenter(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor, IPlacesInteractor placesInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
        mPlacesInteractor = placesInteractor;
    }

    /**
     * Asks for location permission only while it is not yet granted. It resets isFirstLocation so
     * the first fix after this bind re-centres the map.
     */
    @Override
    protected void firstBindView(IMapView view) {
        super.firstBindView(view);
        if (!isPermissionsGranted) {
            viewCall(() -> {
                getView().checkLocationPermissions(LOCATION_PERMISSIONS_REQ_CODE);
            });
        }
        isFirstLocation = true;
        AnalyticsUtil.getInstance().findLocation();
    }

    /**
     * Runs on every bind. destroyView undoes it by disconnecting and clearing isDataLoaded and
     * isMapInit, so the next bind reloads points and re-inits the map.
     */
    @Override
    public void bindView(IMapView view) {
        super.bindView(view);
        initMap();
        mPlacesInteractor.connect().subscribe();
    }

    @Override
    public void destroyView() {
        super.destroyView();
        mPlacesInteractor.disconnect().subscribe();
        isDataLoaded = false;
        isMapInit = false;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        mDeliveryType = deliveryType;
        // A null or shop-less type leaves an earlier true flag as it was.
        if (deliveryType != null && deliveryType.getShop() != null){
            isNeedShowMarket = true;
        }
    }

    public void setShopItem(ShopItem shopItem) {
        mShopItem = shopItem;
    }

    public void setSelectedSize(ShopItemFilter.Size size) {
        mSelectedSize = size;
    }

    public void onMapInit() {
        isMapInit = true;
    }

    /**
     * Both containers are hidden first, then exactly one is shown. In the else branch,
     * loadDeliveryType must run before loadPickupPoints because the loader reads mDeliveryType.
     */
    private void initMap() {
        if (!isMapInit) {
            viewCall(() -> {
                getView().initMap();
            });
        }
        viewCall(() ->{
            getView().hideShopItemContainer();
        });
        viewCall(() ->{
            getView().hideFindContainer();
        });
        if (mShopItem != null) {
            loadShopItem();
            loadPickupPoints();
            viewCall(() ->{
                getView().showShopItemContainer();
            });
        } else {
            initUpdateLocation();
            loadDeliveryType();
            loadPickupPoints();
            viewCall(() ->{
                getView().showFindContainer();
            });
        }
    }

    private void initUpdateLocation() {
        mCompositeDisposable.add(mPlacesInteractor.getLocationUpdates()
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .subscribe(lng -> {
                    // Updates arrive as LatLng and are wrapped in a Location with an empty
                    // provider, so that distanceBetween and the view's showLocation can use them.
                    Location location = new Location("");
                    location.setLatitude(lng.latitude);
                    location.setLongitude(lng.longitude);
                    onLocationChanged(location);
                },
                e -> onError(e)));
    }

    private void loadShopItem() {
        viewCall(() -> {
            getView().showShopItem(mShopItem, mSelectedSize);
        });
    }

    /**
     * A null stored type returns early and keeps any type set through setDeliveryType.
     */
    private void loadDeliveryType() {
        DeliveryType deliveryType = mCartInteractor.getDeliveryType();
        if(deliveryType == null){
            return;
        }
        viewCall(() ->{
            getView().setFragmentTitle(deliveryType.getTitleMap());
        });
        mDeliveryType = deliveryType;
    }

    private void loadPickupPoints() {
        if (isDataLoaded) {
            return;
        }
        // The size query is assigned after the delivery type query, so in shop item mode it wins.
        // With neither source set, nothing is loaded.
        Single<List<PickupPoint>> single = null;
        if (mDeliveryType != null) {
            single = mCartInteractor.loadPickupPoints(mDeliveryType);
        }
        if (mShopItem != null) {
            single = mCartInteractor.loadPickupPoints(mSelectedSize.getSizeId());
        }
        if (single == null) {
            return;
        }
        mCompositeDisposable.add(single
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(markets -> {
                    // An empty result shows the item error or the empty-points message. It leaves
                    // mMarkets and isDataLoaded unchanged, so a later search does nothing.
                    if (markets.isEmpty()) {
                        if (mShopItem != null){
                            viewCall(() -> {
                                getView().showShopItemError();
                            });
                        }
                        else {
                            viewCall(() -> {
                                getView().showEmptyPoints();
                            });
                        }
                        return;
                    }
                    mMarkets = markets;
                    handleMarkets(markets);
                    isDataLoaded = true;
                },
                e -> onError(e)));
    }

    /**
     * Redraws the map from the given list, either the full list or a search result. Order: open a
     * pending shop point, toggle the placeholder, clear the map, draw the user location, draw the
     * markers, highlight the selection, then do the one-time camera focus.
     */
    private void handleMarkets(List<PickupPoint> markets) {
        if (markets == null) {
            return;
        }
        if (isNeedShowMarket && mDeliveryType != null && mDeliveryType.getShop() != null){
            isNeedShowMarket = false;
            // Matches by id against the full mMarkets, not the passed list. On a match,
            // onPointClick calls handleMarkets itself, so this call returns early to avoid drawing
            // twice.
            PickupPoint shopPoint = HelperUtilsKt.findList(mMarkets, point -> point.getId().equals(mDeliveryType.getShop().getId()));
            if (shopPoint != null) {
                onPointClick(shopPoint);
                return;
            }
        }
        if (markets.isEmpty()) {
            viewCall(() -> {
                getView().showEmptyItemsPlaceholder();
            });
        } else {
            viewCall(() -> {
                getView().hideEmptyItemsPlaceholder();
            });
        }
        viewCall(() -> {
            getView().cleanMap();
        });
        if (mMyLocation != null) {
            viewCall(() -> {
                getView().showLocation(mMyLocation);
            });
        }
        // The copy leaves out the selected point, so the view can draw it apart. remove relies on
        // PickupPoint equality.
        List<PickupPoint> marketsDiff = new ArrayList<>(markets);
        if (mSelectedPoint != null) {
            marketsDiff.remove(mSelectedPoint);
        }

        if (mDeliveryType != null) {
            // The type code picks the marker style. Code 0 also applies the selected point's first
            // date. Code 3 uses pick points, and any other code uses generic points. Without a
            // delivery type, only shop item mode draws markers.
            switch (mDeliveryType.getType()) {
                case 0:
                    viewCall(() -> {
                        getView().showLoadedMarkets(markets, marketsDiff);
                    });
                    if (mSelectedPoint != null && !mSelectedPoint.getDates().isEmpty()) {
                        selectDateTime(mSelectedPoint.getDates().get(0));//Устанавливаем время по умолчанию
                    }
                    break;
                case 3:
                    viewCall(() -> {
                        getView().showLoadedPickPoints(markets, marketsDiff);
                    });
                    break;
                default:
                    viewCall(() -> {
                        getView().showLoadedPoints(markets, marketsDiff);
                    });
                    break;
            }
        }
        else {
            if (mShopItem != null){
                viewCall(() -> {
                    getView().showLoadedMarkets(markets, marketsDiff);
                });
            }
        }
        if (mSelectedPoint != null) {
            viewCall(() -> {
                getView().showSelectedMarket(mSelectedPoint);
            });
        }

        // Runs only on the first draw after map init. If this is the first fix and a location is
        // known, the camera centres on the nearest point. Otherwise it fits all points; for
        // example, three points and no fix give focusOnMarkers with three coordinates.
        if(!markets.isEmpty() && isMapInit){
            isMapInit = false;
            List<LatLng> coordinates = new ArrayList<>();
            for (PickupPoint p:markets) {
                coordinates.add(p.getCoordinate());
            }
            if (isFirstLocation && mMyLocation != null) {
                viewCall(() -> {
                    getView().initMyLocalContainer();
                });
                focusMyLocationWithMarket();
            } else{
                viewCall(() -> {
                    getView().focusOnMarkers(coordinates);
                });
            }
        }
    }

    private void handleMarkets() {
        handleMarkets(mMarkets);
    }

    public void onPointClick(PickupPoint point) {
        // The selection is stored before the redraw, so handleMarkets leaves it out of the diff
        // and highlights it.
        mSelectedPoint = point;
        viewCall(() -> {
            getView().hidePointsList();
        });

        // The bottom sheet overload that takes a delivery type is used only when one is known, for
        // example not in shop item mode.
        if (mDeliveryType != null) {
            viewCall(() -> {
                getView().showBottomSheetPointInfo(point, mMyLocation, mDeliveryType);
            });
        }
        else {
            viewCall(() -> {
                getView().showBottomSheetPointInfo(point, mMyLocation);
            });
        }
        handleMarkets(mMarkets);
        viewCall(() -> {
            getView().focusOnMarker(point.getCoordinate());
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSIONS_REQ_CODE) {
            // Counts as granted only if exactly two permissions came back and both were granted.
            // Any other result, such as one denial, sets false, so the next firstBindView asks
            // again.
            isPermissionsGranted = permissions.length == 2 && grantResults.length == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED;
        }
    }

    public void onPointInfoBottomSheetStateChanged(int newState) {
        // 5 is the bottom sheet's hidden state
        if (newState == 5) {
            viewCall(() -> {
                getView().showPointsList();
            });
        }
    }

    /**
     * Stores the fix, centres on the nearest point the first time, then redraws either the full
     * list or the current search result.
     */
    public void onLocationChanged(Location location) {
        mMyLocation = location;

        if (isFirstLocation) {
            focusMyLocationWithMarket();
        }
        if (TextUtils.isEmpty(mQuery)) {
            handleMarkets();
        } else {
            searchMarket(mQuery);
        }
    }

    /**
     * Does nothing until the first location fix has arrived.
     */
    public void findMyLocation() {
        if (mMyLocation != null) {
            viewCall(() -> {
                getView().focusOnMarker(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()));
            });
        }
    }

    /**
     * Re-centres on the selected point when the info sheet expands.
     */
    public void onExpandedInfo() {
        refreshPointFocus();
    }

    private void refreshPointFocus() {
        if (mSelectedPoint != null) {
            viewCall(() -> {
                getView().focusOnMarker(mSelectedPoint.getCoordinate());
            });
        }
    }

    /**
     * Clearing the selection before the redraw puts the point back among the ordinary markers.
     */
    public void onCollapsedInfo() {
        mSelectedPoint = null;
        handleMarkets();
    }

    /**
     * The query is stored even when no points are loaded yet, so later location updates apply it.
     * Matching is a case-insensitive substring test on the trimmed query against name or
     * description; for example, "  park " matches "Central Park". An empty query shows every
     * point.
     */
    public void searchMarket(String q) {
        mQuery = q;
        if (mMarkets == null || mMarkets.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(q)) {
            handleMarkets(mMarkets);
        } else {
            mCompositeDisposable.add(Flowable.fromIterable(mMarkets)
                    .filter(point -> point.getName().toLowerCase().contains(q.trim().toLowerCase()) ||
                            point.getDescription().toLowerCase().contains(q.trim().toLowerCase()))
                    .toList()
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .subscribe(markets -> {
                        handleMarkets(markets);
                    },
                        e -> onError(e)));
        }
    }

    public void onVoiceSearchClick() {
        viewCall(() -> {
            getView().openVoiceSearchScreen();
        });
    }

    public void onPhoneClick(String phone) {
        // Logs the analytics event, then opens the call with the cleaned-up number.
        AnalyticsUtil.getInstance().clickOnCall();
        viewCall(() -> {
            getView().openPhoneCall(getPhoneFromRaw(phone));
        });
    }

    public void requestCallPhonePermission() {
        viewCall(() -> {
            getView().checkCallPermissions(CALL_PHONE_PERMISSIONS_REQ_CODE);
        });
    }

    /**
     * Keeps only digit characters after a leading plus. For example, "8 (495) 123-45" becomes
     * "+849512345", and an empty input gives "+".
     */
    private String getPhoneFromRaw(String raw) {
        StringBuilder builder = new StringBuilder("+");
        for (char digit : raw.toCharArray()) {
            if (Character.isDigit(digit)) {
                builder.append(digit);
            }
        }
        return builder.toString();
    }

    /**
     * Finds the index of the point date whose name equals the stored date's name; the last match
     * wins, and -1 means none. With no selected point, it lists the delivery type's dates with
     * nothing preselected.
     */
    public void onSelectDateClick() {
        if (mSelectedPoint != null) {
            int selected = -1;
            for (int i = 0; i < mSelectedPoint.getDates().size(); i++) {
                if (mSelectedDate != null && mSelectedDate.getName().equals(mSelectedPoint.getDates().get(i).getName())) {
                    selected = i;
                }
            }
            int finalSelected = selected;
            viewCall(() -> {
                getView().openSelectDateDialog(mSelectedPoint.getDates(), finalSelected);
            });
        } else {
            viewCall(() -> {
                getView().openSelectDateDialog(mDeliveryType.getDates(), -1);
            });
        }
    }

    /**
     * Stores the date for the dialog's preselection and saves it through the cart interactor, with
     * null as the second argument.
     */
    public void selectDateTime(DeliveryTime.Item date) {
        mSelectedDate = date;
        mCartInteractor.saveDeliveryDate(date, null);
    }

    /**
     * Linear scan for the point nearest the user by distanceBetween in metres; on a tie the
     * earlier index stays. For example, distances 900, 300 and 300 pick index 1. It returns early
     * if there is no fix or no points.
     */
    private void focusMyLocationWithMarket() {
        if (mMyLocation == null || Utils.isEmpty(mMarkets)) {
            return;
        }

        int temp = 0;
        float[] results = new float[1];
        Location.distanceBetween(mMyLocation.getLatitude(), mMyLocation.getLongitude(),
                mMarkets.get(0).getCoordinate().latitude, mMarkets.get(0).getCoordinate().longitude,
                results);
        for (int i = 1; i < mMarkets.size(); i++) {
            float[] distance = new float[1];
            Location.distanceBetween(mMyLocation.getLatitude(), mMyLocation.getLongitude(),
                    mMarkets.get(i).getCoordinate().latitude, mMarkets.get(i).getCoordinate().longitude,
                    distance);
            if (results[0] > distance[0]){
                results[0] = distance[0];
                temp = i;
            }
        }
        PickupPoint market = mMarkets.get(temp);
        if (mMyLocation != null && market != null) {
            isFirstLocation = false;
            LatLng coordinate = market.getCoordinate();
            viewCall(() ->{
                getView().focusOnMarker(coordinate);
            });
        }
    }

    public void onPointSelected(PickupPoint point) {
        // Clears the selection before handing the point to the payment types screen.
        mSelectedPoint = null;
        viewCall(() -> {
            getView().openPaymentTypesScreeen(point);
        });
    }
}
