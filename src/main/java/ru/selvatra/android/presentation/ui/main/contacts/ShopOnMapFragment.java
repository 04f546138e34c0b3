/*
 * Map screen for one pickup point, which arrives in the fragment arguments and is handed to the
 * presenter on attach. The presenter drives the screen through the view methods below: the
 * permission request, initMap, the marker, shop info, distance and title. initMap starts two
 * asynchronous paths. One is a GoogleApiClient connection that, once connected and permitted,
 * requests periodic location updates; the other is a map load whose onMapReady stores the
 * GoogleMap and notifies the presenter through onMapInit. showMarker does nothing until that map
 * is stored, and the client and its updates are released in onDestroyView.
 */
package ru.selvatra.android.presentation.ui.main.contacts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.mvp.main.contacts.IShopOnMapView;
import ru.selvatra.android.presentation.mvp.main.contacts.ShopOnMapPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;

public class ShopOnMapFragment extends BaseFragment implements IShopOnMapView, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Bundle key under which newInstance stores the pickup point and onAttach reads it back.
     */
    public static final String PICKUP_POINT_ARG = "pickup_point_arg";

    private View mMapView;

    private TextView mPickupTitleTextView;
    private TextView mDistanceToPickupTextView;
    private TextView mOpenBeforeTextView;
    private TextView mPhoneTextView;
    /**
     * Kept so onPause can dismiss the dialog if it is still showing when the fragment leaves the
     * foreground.
     */
    private AlertDialog mNeedPermissionsAlertDialog;
    private ViewGroup mWorkTimeContainer;
    private ViewGroup mShopInfoContainer;

    /**
     * Built by initMap; onDestroyView uses it to stop location updates and disconnect.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Null until onMapReady. showMarker returns early while it is null, and initMap uses it to
     * avoid asking for the map again.
     */
    private GoogleMap mGoogleMap;
    /**
     * Created on the first showMarker call and moved on later calls, so the map carries a single
     * shop marker.
     */
    private Marker mShopMarker;

    @Inject
    ShopOnMapPresenter mShopOnMapPresenter;

    public static ShopOnMapFragment newInstance(PickupPoint pickupPoint) {
        Bundle args = new Bundle();
        args.putParcelable(PICKUP_POINT_ARG, pickupPoint);

        ShopOnMapFragment fragment = new ShopOnMapFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        BoscoApp.getApplicationComponent().inject(this);
        // The pickup point is read back from the arguments bundle on each attach, so the presenter
        // gets the shop again when the fragment is recreated.
        PickupPoint pickupPoint = getArguments().getParcelable(PICKUP_POINT_ARG);
        mShopOnMapPresenter.setShop(pickupPoint);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_on_map;
    }

    @Override
    public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
        setToolbar(findViewById(R.id.toolbar), false);

        mMapView = findViewById(R.id.map);
        mPickupTitleTextView = findViewById(R.id.tv_pickup_title);
        mDistanceToPickupTextView = findViewById(R.id.tv_distance_to_point);
        mOpenBeforeTextView = findViewById(R.id.tv_open_before);
        mPhoneTextView = findViewById(R.id.tv_point_phone);
        mWorkTimeContainer = findViewById(R.id.work_time_container);
        mShopInfoContainer = findViewById(R.id.pickup_point_info_container);

        // The distance text, the work-time block and the info panel start hidden;
        // showDistanceToPoint and showShopInfo reveal them once the presenter has data.
        mDistanceToPickupTextView.setVisibility(View.GONE);
        mWorkTimeContainer.setVisibility(View.GONE);
        mShopInfoContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mShopOnMapPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mShopOnMapPresenter.unbindView();

        // Dismissing here keeps the dialog from outliving the paused screen.
        if (mNeedPermissionsAlertDialog != null && mNeedPermissionsAlertDialog.isShowing()) {
            mNeedPermissionsAlertDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mShopOnMapPresenter.destroyView();
        // removeLocationUpdates needs a connected client, so it is guarded by isConnected, while
        // disconnect runs whenever a client was built.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected boolean isShowBottomMenu() {
        return false;
    }

    @Override
    public void checkLocationPermissions(int reqCode) {
        // Both coarse and fine location are requested under the presenter's request code; the
        // answer comes back through onRequestPermissionsResult, which forwards it to the
        // presenter.
        requestPermissions(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, reqCode);
    }

    @Override
    public void initMap() {
        // A new client is built and connected when none exists or the current one is not
        // connected; a connected client is left as it is.
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        }
        // The map is requested only until onMapReady has stored it; getMapAsync delivers it later
        // to onMapReady on this fragment.
        if (mGoogleMap == null) {
            //Поиск фрагмента
            SupportMapFragment mapView = (SupportMapFragment)
                    getChildFragmentManager().findFragmentById(R.id.map);
            // This lookup relies on R.id.map being a SupportMapFragment held by this fragment's
            // child fragment manager.
            mapView.getMapAsync(this);
        }
    }

    private void buildGoogleApiClient() {
        // Registers this fragment for connection success and failure and adds only the location
        // services API; connect is left to the caller.
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void showMarker(LatLng latLng) {
        if (mGoogleMap == null) return;
        // The icon is built from a vector drawable, which needs the activity as a Context. The
        // anchor (0.5, 1.0) puts the bottom centre of the icon on the shop's coordinates, so the
        // tip of the pin marks the spot.
        if (mShopMarker == null && getActivity() != null) {
            mShopMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 1.0f)
                    .icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_default_marker)));
        } else {
            mShopMarker.setPosition(latLng);
        }
        // The camera zooms to five levels below the map's maximum; for example, a map whose
        // maximum zoom is 21 animates to zoom 16, centred on the shop.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mGoogleMap.getMaxZoomLevel() - 5));
    }

    @Override
    public void showShopInfo(PickupPoint pickupPoint) {
        // beginDelayedTransition must run before the visibility change so the panel slides in from
        // the bottom instead of appearing at once; mRootView is the base fragment's root view.
        TransitionManager.beginDelayedTransition((ViewGroup) mRootView, new Slide(Gravity.BOTTOM));
        mShopInfoContainer.setVisibility(View.VISIBLE);
        mPickupTitleTextView.setText(pickupPoint.getName());
        mPhoneTextView.setText(pickupPoint.getPhone());

        // The work time is set and shown only when non-empty; otherwise the view's visibility is
        // left unchanged.
        if (!TextUtils.isEmpty(pickupPoint.getWorkTime())) {

            mOpenBeforeTextView.setText(pickupPoint.getWorkTime());
            mOpenBeforeTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDistanceToPoint(long distanceToShop) {
        mDistanceToPickupTextView.setVisibility(View.VISIBLE);
        // The distance is passed as the format argument of the distance_to_point_mask string
        // resource.
        mDistanceToPickupTextView.setText(getString(R.string.distance_to_point_mask, distanceToShop));
    }

    @Override
    public void showNeedLocationPermissions() {
        // Pressing OK both closes the dialog and calls onBackPressed, so the user leaves the map
        // screen after acknowledging the missing permission.
        mNeedPermissionsAlertDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.warning)
                .setMessage(R.string.error_need_location_permissions)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    getBaseActivity().onBackPressed();
                })
                .create();

        showAlertDialog(mNeedPermissionsAlertDialog);
    }

    @Override
    public void setShopTitle(String shopTitle) {
        setTitle(shopTitle);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The map is stored before onMapInit, so a showMarker call made from there finds a
        // non-null map.
        mShopOnMapPresenter.onMapInit();
        // setMyLocationEnabled throws a SecurityException without location permission, so the
        // layer is switched on only when fine or coarse access is granted. The built-in
        // my-location button is then hidden, leaving the location dot without a recentre control.
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getBaseActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location permission: the my-location layer stays off

        } else {
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mShopOnMapPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConnected(Bundle bundle) {

        // The same check as in onMapReady. requestLocationUpdates needs the permission, so a
        // client that connects before access is granted requests no updates.
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getBaseActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationRequest locationRequest = new LocationRequest();
        // Updates are asked for every 20 000 ms (20 seconds). Setting the fastest interval to the
        // same value means updates that other apps trigger do not arrive more often. Balanced
        // power accuracy favours battery over precision.
        locationRequest.setInterval(20000);
        locationRequest.setFastestInterval(20000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // The updates are delivered to this fragment's onLocationChanged and are removed in
        // onDestroyView.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }
}
