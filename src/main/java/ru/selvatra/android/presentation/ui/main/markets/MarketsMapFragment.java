/*
 * Shows one shop on a Google map, with its details in a bottom sheet, as the view half of a
 * presenter pair. The arguments carry a title and either a BrandShop or a Shop. onAttach injects
 * dependencies and passes both to the presenter, which then drives this view through calls such as
 * initMap, showMarket, showBrandShop and focusOnMarker. initMap connects a Play Services location
 * client and requests the map asynchronously. onMapReady builds a cluster manager and then tells
 * the presenter, while onConnected starts location updates that reach the presenter through
 * onLocationChanged. The presenter is bound in onResume, unbound in onPause and destroyed in
 * onDestroy, and location updates are stopped and restarted on the same pause and resume cycle.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.Coordinates;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.presentation.mvp.markets.IMarketsMapView;
import ru.selvatra.android.presentation.mvp.markets.MarketsMapPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

/**
 * The fragment registers itself as the callback for the map, the location client, location updates
 * and clicks in the brand list.
 */
public class MarketsMapFragment extends BaseFragment implements IMarketsMapView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OnItemClickListener<Brand> {

    public static final String TITLE_ARG = "title_arg";
    public static final String BRAND_SHOP_ARG = "brand_shop_arg";
    /**
     * SHOP_ARG and BRAND_SHOP_ARG are alternatives. onAttach reads both, so whichever one was not
     * supplied reaches the presenter as null.
     */
    public static final String SHOP_ARG = "shop_arg";

    @Inject
    Picasso mPicasso;
    @Inject
    MarketsMapPresenter mMapPresenter;

    private GoogleMap mGoogleMap;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set only after onConnected has requested updates. onResume uses it to request them again
     * after onPause removed them.
     */
    private boolean mIsLocationUpdatesRequested;
    /**
     * Created in onMapReady and null before that, which is why cleanMap checks it.
     */
    private ClusterManager<Coordinates> mClusterManager;
    /**
     * Kept in a field so that onPause can dismiss it if it is still showing.
     */
    private AlertDialog mNeedPermissionsAlertDialog;

    private ViewGroup mPointInfoBottomContainer;

    private TextView mTitleTextView;
    private ImageView mMarketImageView;
    private TextView mDistanceTextView;
    private ViewGroup mAddressContainer;
    private TextView mAddressTextView;
    private View mLine1;
    private View mLine2;
    private ViewGroup mPhoneContainer;
    private TextView mPhoneTextView;
    private ViewGroup mPhoneContainer2;
    private TextView mPhoneTextView2;
    private ViewGroup mBrandsContainer;
    private BrandsAdapter mBrandsAdapter;

    private ViewGroup mMyLocationContainer;

    /**
     * Pixel cap on the bottom padding of the map, from 250dp. At density 2.0 it is 500px.
     */
    private int height;
    /**
     * 16dp in pixels, used as the right and extra bottom margin of the location button. At density
     * 2.0 it is 32px.
     */
    private int right;

    /**
     * The shop name becomes the screen title.
     */
    public static MarketsMapFragment newInstance(BrandShop brandShop) {
        Bundle args = new Bundle();
        args.putString(TITLE_ARG, brandShop.getName());
        args.putParcelable(BRAND_SHOP_ARG, brandShop);

        MarketsMapFragment fragment = new MarketsMapFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static MarketsMapFragment newInstance(Shop shop) {
        Bundle args = new Bundle();
        args.putString(TITLE_ARG, shop.getName());
        args.putParcelable(SHOP_ARG, shop);

        MarketsMapFragment fragment = new MarketsMapFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first, because the presenter field is used on the next line.
        // getArguments is non-null only when the fragment was made through newInstance.
        BoscoApp.getMarketsComponent().inject(this);
        mMapPresenter.setBrandShop((BrandShop) getArguments().getParcelable(BRAND_SHOP_ARG));
        mMapPresenter.setShop((Shop) getArguments().getParcelable(SHOP_ARG));
        // The adapter is created before any view exists, so onPostViewCreated can attach it
        // directly. Brand clicks come back to onItemClick.
        mBrandsAdapter = new BrandsAdapter(context, this);
        height = (int) (250 * context.getResources().getDisplayMetrics().density);
        right = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        setTitle(getArguments().getString(TITLE_ARG));

        mPointInfoBottomContainer = findViewById(R.id.market_info_container);
        setInsets(mPointInfoBottomContainer);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mPointInfoBottomContainer);
        // The sheet starts collapsed to the peek height from resources.
        behavior.setPeekHeight(getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.map_shop_item_peek_height));

        mMyLocationContainer = findViewById(R.id.fl_geolocation);

        mTitleTextView = findViewById(R.id.tv_title);
        mMarketImageView = findViewById(R.id.iv_market);
        mDistanceTextView = findViewById(R.id.tv_distance_to_point);
        mAddressContainer = findViewById(R.id.address_container);
        mAddressTextView = findViewById(R.id.tv_address);
        mLine1 = findViewById(R.id.line1);
        mLine2 = findViewById(R.id.line2);
        mPhoneContainer = findViewById(R.id.phone_container);
        mPhoneTextView = mPointInfoBottomContainer.findViewById(R.id.tv_phone);
        mPhoneContainer2 = findViewById(R.id.phone_container2);
        mPhoneTextView2 = mPointInfoBottomContainer.findViewById(R.id.tv_phone2);
        mBrandsContainer = findViewById(R.id.shops_container);
        RecyclerView mBrandsRecyclerView = findViewById(R.id.rv_shops);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mBrandsRecyclerView.setLayoutManager(mLayoutManager);
        mBrandsRecyclerView.addItemDecoration(new LineItemDecorationWithoutEnd(getContext()));
        mBrandsRecyclerView.setAdapter(mBrandsAdapter);
        // The custom location button hands the request to the presenter instead of using the map's
        // own button.
        mMyLocationContainer.setOnClickListener(v -> mMapPresenter.findMyLocation());
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapPresenter.bindView(this);
        if (mIsLocationUpdatesRequested && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            // Calling onConnected again checks the permission a second time and requests the
            // updates that onPause removed. The presenter is bound first, so the updates find a
            // view.
            onConnected(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapPresenter.unbindView();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            // Stops location callbacks while the presenter is unbound. The flag stays true, so
            // onResume can restart them.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

        if (mNeedPermissionsAlertDialog != null && mNeedPermissionsAlertDialog.isShowing()) {
            mNeedPermissionsAlertDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapPresenter.destroyView();
        if (mGoogleApiClient != null) {
            // The client is only disconnected here and not on pause, so a resume can reuse the
            // connection.
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter receives the result because it chose the request codes passed to
        // checkLocationPermissions and checkCallPermissions.
        mMapPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Updates are requested when either fine or coarse location is granted. The dialog appears
        // only when both are missing.
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showNeedLocationPermissions();
            return;
        }
        LocationRequest mLocationRequest = new LocationRequest();
        // Both intervals are 10 seconds, so fixes that other apps trigger do not arrive more often
        // than that.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(10000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        mIsLocationUpdatesRequested = true;
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // The location button stays hidden until the first fix arrives.
        if (mMyLocationContainer.getVisibility() != View.VISIBLE) Utils.visible(mMyLocationContainer);
        mMapPresenter.onLocationChanged(location);

        // Padding needs the map. Before the map is ready, only the presenter hears about the fix.
        if (mGoogleMap != null) {
            initMyLocationContainer();
        }
    }

    // Keeps the map content and the location button above the bottom sheet
    private void initMyLocationContainer() {
        // Uses the sheet's height when it is under the cap, otherwise the cap. At density 2.0, a
        // 300px sheet gives 300px padding and a 332px button margin, and an 800px sheet gives
        // 500px and 532px. Before layout the height is 0, so the padding is 0 and the margin is
        // just right.
        int maxHeight = (mPointInfoBottomContainer != null && mPointInfoBottomContainer.getHeight() < height) ? mPointInfoBottomContainer.getHeight() : height;
        mGoogleMap.setPadding(0, 0, 0, maxHeight);
        maxHeight = maxHeight + right;
        // The cast requires the button's parent to be a CoordinatorLayout; any other parent throws
        // ClassCastException.
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mMyLocationContainer.getLayoutParams();
        params.setMargins(0, 0, right, maxHeight);
        mMyLocationContainer.setLayoutParams(params);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        UiSettings uiSettings = mGoogleMap.getUiSettings();
        // The built-in button is off because the custom container in the layout does its job.
        uiSettings.setMyLocationButtonEnabled(false);

        // Padding is applied only when a location permission is granted.
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        } else {
            initMyLocationContainer();
        }
        // The location dot is off. Instead, showLocation draws the user's position as a marker.
        mGoogleMap.setMyLocationEnabled(false);
        mClusterManager = new ClusterManager<>(getBaseActivity(), mGoogleMap);
        // As the camera-idle listener, the cluster manager regroups items after zooming. As the
        // marker-click listener, it sends clicks to the item listener set in addMarkers.
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);

        // Called last so that the map and the cluster manager both exist before the presenter
        // starts drawing.
        mMapPresenter.onMapInit();
    }

    @Override
    public void showBrandShop(BrandShop shop) {
        initPointTitle(shop);
        // Whether an address was shown decides if the divider above the phones appears. getBrands
        // must not be null.
        initPointPhone(shop, initPointAddressAndWorkTime(shop));
        if (!shop.getBrands().isEmpty()) {
            Utils.visible(mBrandsContainer);
            mBrandsAdapter.setItems(shop.getBrands());
        } else {
            Utils.gone(mBrandsContainer);
        }
    }

    @Override
    public void showBrandShop(BrandShop shop, Location myLocation) {
        // This overload only refreshes the distance label.
        initPointDistance(myLocation, shop);
    }

    private void initPointTitle(BrandShop shop) {
        if (!TextUtils.isEmpty(shop.getName())) {
            Utils.visible(mTitleTextView);
            mTitleTextView.setText(shop.getName());
        } else {
            Utils.gone(mTitleTextView);
        }
        if (!TextUtils.isEmpty(shop.getImage())) {
            Utils.visible(mMarketImageView);
            mPicasso.load(shop.getImage()).into(mMarketImageView);
        } else {
            // Invisible rather than gone, so the image keeps its space in the sheet.
            Utils.invisible(mMarketImageView);
        }
    }

    private void initPointDistance(Location myLocation, BrandShop brandShop) {
        // distanceBetween writes the distance in metres into result[0].
        float[] result = new float[1];
        if (myLocation != null && brandShop.getCoordinates() != null)
            Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), brandShop.getCoordinates().getLat(), brandShop.getCoordinates().getLon(), result);
        // result stays 0 when there is no location or the shop has no coordinates, so an unknown
        // position and an exact zero distance both hide the label.
        if (result[0] != 0) {
            float resultDiff = result[0];
            StringBuilder stringBuilder = new StringBuilder();
            // Up to 1000 m is shown as whole metres, e.g. 523.7 becomes "523м". Above that it is
            // km with one decimal and ".0" or ",0" dropped: 1234 gives "1.2км" and 2000 gives "2км".
            if (resultDiff <= 1000) {
                stringBuilder.append((int) resultDiff).append("м");
            } else {
                // String.format follows the default locale, so the decimal separator may be a
                // point or a comma.
                String distanceResult = String.format("%.1f", resultDiff / 1000f);
                stringBuilder.append(distanceResult.replace(".0", "").replace(",0", "")).append("км");
            }
            Utils.visible(mDistanceTextView);
            mDistanceTextView.setText(stringBuilder.toString());
        } else {
            Utils.gone(mDistanceTextView);
        }
    }

    private boolean initPointAddressAndWorkTime(BrandShop shop) {
        boolean addressInit = initPointAddressFromMarket(shop);
        boolean workTimeInit = false;
        // workTimeInit is false here, so the result equals whether an address was shown and mLine1
        // stays gone.
        return initPointAddressOrWorkTime(addressInit, workTimeInit);
    }

    private boolean initPointAddressOrWorkTime(boolean addressInit, boolean workTimeInit) {
        // mLine1 separates the address from the work time, so it is shown only when both are
        // present. The method returns true if either one is.
        if (addressInit && workTimeInit) {
            Utils.visible(mLine1);
        } else {
            Utils.gone(mLine1);
        }
        return addressInit || workTimeInit;
    }

    /**
     * Returns true only when a non-empty address was put into the sheet.
     */
    private boolean initPointAddressFromMarket(BrandShop shop) {
        if (TextUtils.isEmpty(shop.getAddress())) {
            Utils.gone(mAddressContainer);
            return false;
        } else {
            Utils.visible(mAddressContainer);
            mAddressTextView.setText(shop.getAddress());
            return true;
        }
    }

    private void initPointPhone(BrandShop shop, boolean addressOrTimeWorkInit) {
        if (shop.getPhones() == null || shop.getPhones().isEmpty()) {
            Utils.gone(mPhoneContainer);
            Utils.gone(mPhoneContainer2);
            Utils.gone(mLine2);
        } else {
            // Joining and then splitting on commas turns an entry that holds several
            // comma-separated numbers into separate numbers. For example, ["111, 222"] gives "111"
            // and " 222" with its leading space kept.
            String[] phones = TextUtils.join(",", shop.getPhones()).split(",");
            if (phones.length >= 1) {
                // mLine2 sits between the address block and the phones, so it appears only when
                // that block was shown.
                if (addressOrTimeWorkInit) Utils.visible(mLine2);
                Utils.visible(mPhoneContainer);
                setPhoneToTextView(phones[0], mPhoneTextView);
            }
            // A second row appears only when there are exactly two numbers. With three or more,
            // only the first is shown.
            if (phones.length == 2) {
                Utils.visible(mPhoneContainer2);
                setPhoneToTextView(phones[1], mPhoneTextView2);
            } else {
                Utils.gone(mPhoneContainer2);
            }
        }
    }

    private void setPhoneToTextView(String phone, TextView textView) {
        final Spannable spannable = new SpannableString(phone);
        // The span covers the whole number. Its underline is removed, and a click goes to the
        // presenter instead of dialing directly.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (mMapPresenter != null) mMapPresenter.onPhoneClick(phone);
            }
        }, 0, phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }

    @Override
    public void showMarket(Coordinates shop) {
        drawPoints(shop, R.drawable.ic_pin_bosco_selected);
    }

    private void drawPoints(Coordinates shop, int pinBoscoSelected) {
        // A detached fragment has no activity, and one is needed to build the pin bitmap.
        if (getActivity() == null) return;
        addMarkers(shop, Utils.bitmapDescriptorFromVector(getActivity(), pinBoscoSelected));
    }

    private void addMarkers(Coordinates location, BitmapDescriptor bitmapDescriptor) {
        if (mGoogleMap == null) return;

        if (location == null) return;

        // Clearing before adding keeps exactly one shop point on the map. The listener and
        // renderer are replaced on every call, and the renderer keeps this call's icon.
        mClusterManager.clearItems();
        mClusterManager.addItem(location);

        mClusterManager.setOnClusterItemClickListener(item -> {
            // Returning true consumes the click, so the map's default handling does not run. The
            // camera zooms to the item instead.
            if (item == null) return false;
            focusOnMarker(item.getPosition());
            return true;
        });

        mClusterManager.setRenderer(new DefaultClusterRenderer<Coordinates>(getBaseActivity(), mGoogleMap, mClusterManager) {
            @Override
            protected int getColor(int clusterSize) {
                // Cluster circles take the accent color.
                return ContextCompat.getColor(getBaseActivity(), R.color.colorAccent);
            }

            @Override
            protected void onBeforeClusterItemRendered(Coordinates location, MarkerOptions markerOptions) {
                super.onBeforeClusterItemRendered(location, markerOptions);
                markerOptions.icon(bitmapDescriptor);
            }

            @Override
            protected void onBeforeClusterRendered(Cluster<Coordinates> cluster, MarkerOptions markerOptions) {
                super.onBeforeClusterRendered(cluster, markerOptions);
                if (getActivity() == null) return;

                // A cluster marker is the red pin drawn with the number of items in the cluster.
                markerOptions.icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_pin_red, cluster.getSize()));
            }

            @Override
            protected String getClusterText(int bucket) {
                // The bucket number is shown as is, with no suffix.
                return String.valueOf(bucket);
            }

            @Override
            public int getMinClusterSize() {
                // Two or more nearby items merge into one cluster marker.
                return 2;
            }
        });
    }

    @Override
    public void hideBrandShopContainer() {
        Utils.gone(mPointInfoBottomContainer);
    }

    @Override
    public void showBrandShopContainer() {
        Utils.visible(mPointInfoBottomContainer);
    }

    @Override
    public void checkLocationPermissions(int reqCode) {
        // Both location permissions are asked for with the presenter's code, and the answer
        // returns through onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, reqCode);
    }

    @Override
    public void checkCallPermissions(int reqCode) {
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, reqCode);
    }

    @Override
    public void initMap() {
        // A client is built only when there is none or it is not connected. onConnected follows
        // asynchronously after connect.
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        }
        if (mGoogleMap == null) {
            // Expects the layout's R.id.map to be a SupportMapFragment. The map is fetched only
            // once, and onMapReady sets mGoogleMap.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void cleanMap() {
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
    }

    @Override
    public void showLocation(Location location) {
        if (mGoogleMap == null || getActivity() == null) return;

        // Each call adds a new marker, and earlier ones stay until cleanMap. A flat marker lies on
        // the map surface when the map is tilted or rotated.
        mGoogleMap.addMarker(new MarkerOptions().
                flat(true)
                .icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_pin_location))
                .position(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    @Override
    public void showNeedLocationPermissions() {
        // The dialog is stored so that onPause can dismiss it. OK only closes it.
        mNeedPermissionsAlertDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.warning)
                .setMessage(R.string.error_need_location_permissions)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        showAlertDialog(mNeedPermissionsAlertDialog);
    }

    @Override
    public void focusOnMarker(LatLng coordinate) {
        if (mGoogleMap == null) return;

        // Zoom 17 is close enough to show streets around the point.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(coordinate, 17);
        mGoogleMap.animateCamera(cameraUpdate);
    }

    @Override
    public void openPhoneCall(String phone) {
        // ACTION_DIAL needs no permission: the dialer opens with the number filled in, and the user
        // still has to confirm the call.
        String dialerIntentURI = "tel:" + phone;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(dialerIntentURI));
        startActivity(intent);
    }

    @Override
    public void showEmptyBrandShopError() {
        // After the user confirms the alert, the fragment leaves the screen through onBackPressed.
        AlertUtils.showAlert(getBaseActivity(), getBaseActivity().getString(R.string.error_empty_brand_shop), (dialogInterface, i) -> onBackPressed());
    }

    @Override
    public void onItemClick(Brand item) {
        // Integer.valueOf throws NumberFormatException if the brand's category id is not a whole
        // number.
        replaceFragment(CatalogueSeasonFragment.newInstance(item, new SubCatalogueItem(item.getName(), Integer.valueOf(item.getCategoryId()))));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_map;
    }

    @Override
    protected boolean isShowBottomMenu() {
        // The bottom menu is hidden on this screen.
        return false;
    }

}
