/*
 * Wraps Google Play location services and the app backend to supply location data to the rest of
 * the app. connect() starts the GoogleApiClient. Its onConnected callback creates the places and
 * fused-location clients and requests high-accuracy updates once a minute. Updates arrive through
 * the LocationCallback methods and are pushed into a location subject, while the latest point is
 * kept for getLastKnownLocation. searchPlaces(String) runs a blocking autocomplete query, resolves
 * coordinates for each prediction and pushes the list into a places subject. saveAndSetGeofences
 * merges incoming geofences with stored ones, persists them and the shops, then registers
 * enter-only geofences delivered to GeofenceService through one shared PendingIntent.
 */
package ru.selvatra.android.data.repositoies;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBufferResponse;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.PlaceDomain;
import ru.selvatra.android.presentation.services.GeofenceService;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.notification.PendingIntentFactory;

public class LocationRepository extends LocationCallback implements ILocationRepository, LocationListener, GoogleApiClient.ConnectionCallbacks {

    public static final int LATLNG_RADIUS_IN_METERS = 1000;
    private Context mContext;

    private GoogleApiClient mGoogleApiClient;
    private GeoDataClient mGeoDataApi;
    private FusedLocationProviderClient mFusedLocationProviderClient;

    /**
     * Null until setCountry is called, in which case autocomplete queries run without a filter.
     */
    private AutocompleteFilter mAutocompleteFilter;
    /**
     * Last point received from an update callback. It stays null until the first non-null location
     * arrives.
     */
    private LatLng mLastLocation;

    /**
     * Hot subject. Subscribers get only points published after they subscribe, and the reference
     * is swapped for a new subject when location becomes unavailable.
     */
    private PublishSubject<LatLng> mLocationPublishSubject;
    private PublishSubject<List<PlaceDomain>> mPlacesPublishSubject;

    private PendingIntent mGeofencePendingIntent;

    /**
     * Predictions from the latest autocomplete query. Each new query replaces the list, and
     * loadDetails fills in each place's position.
     */
    private List<PlaceDomain> mLoadedPlaces;
    private IDatabaseRepository mDatabaseRepository;
    private IBoscoApiService mApiService;
    private Geocoder mGeocoder;


    public LocationRepository(Context context, IBoscoApiService apiService, IDatabaseRepository databaseRepository) {
        mLoadedPlaces = new ArrayList<>();

        mContext = context;

        mDatabaseRepository = databaseRepository;
        // The client is only built here. Nothing connects until connect(), and onConnected then
        // calls initGeoApi.
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build();

        mLocationPublishSubject = PublishSubject.create();
        mPlacesPublishSubject = PublishSubject.create();

        mGeocoder = new Geocoder(context);
        mApiService = apiService;
    }

    private boolean isGeoApiInit = false;
    /**
     * Set to true only after the geofencing client reports that geofences were added successfully.
     */
    private boolean isGeofencingSetted = false;

    /**
     * Converts stored entities into enter-only, never-expiring circular geofences keyed by the
     * entity id as a string. It replaces whatever was registered through the shared PendingIntent.
     */
    private void setupGeofences(List<GeofenceEntity> geofenceEntities) {
        List<Geofence> geofenceList = new ArrayList<>();
        for (GeofenceEntity geofenceEntity : geofenceEntities) {
            float radius = geofenceEntity.getRadius();
            // A zero or negative stored radius becomes 10 metres. For example, radius -1 registers
            // a 10 m circle.
            if (radius <= 0f) {
                radius = 10f;
            }
            geofenceList.add(new Geofence.Builder()
                    .setRequestId(String.valueOf(geofenceEntity.getId()))
                    .setCircularRegion(geofenceEntity.getLat(), geofenceEntity.getLng(), radius)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build());

        }

        // With no entities, previously registered geofences are removed and nothing new is added.
        if (geofenceList.isEmpty()) {
            LocationServices.getGeofencingClient(mContext).removeGeofences(getGeofencePendingIntent());
            return;
        }

        GeofencingRequest.Builder requestBuilder = new GeofencingRequest.Builder();
        requestBuilder.addGeofences(geofenceList);
        // INITIAL_TRIGGER_ENTER also fires an enter event when the device is already inside a
        // fence at registration time.
        requestBuilder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);

        GeofencingRequest request = requestBuilder.build();
        // Without fine location permission, the method returns here and the earlier registrations
        // are left untouched.
        if (!Utils.isPermissionGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }

        GeofencingClient client = LocationServices.getGeofencingClient(mContext);
        // Removing first through the same PendingIntent means the new request replaces the old set
        // instead of adding to it.
        client.removeGeofences(getGeofencePendingIntent());
        client.addGeofences(request, getGeofencePendingIntent()).addOnCompleteListener(task -> {
            LogUtil.debug("addGeofence Status " + task.isSuccessful());
            if (!task.isSuccessful()) {
                LogUtil.exception(task.getException());
                return;
            } else {
                isGeofencingSetted = true;
            }
        });
    }


    /**
     * The fused and places clients are created only after this callback. disconnect therefore
     * null-checks the fused client, and loadDetails depends on it having run.
     */
    public void onConnected(Bundle connectionHint) {
        initGeoApi();
    }

    @Override
    public Observable<LatLng> getLocationUpdates() {
        return mLocationPublishSubject;
    }

    @Override
    public Observable<List<PlaceDomain>> searchPlaces() {
        return mPlacesPublishSubject;
    }

    @Override
    public boolean isConnected() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }


    /**
     * Requests an update every minute with the fastest interval also one minute, so updates are
     * not delivered more often than that. Results arrive in onLocationResult and
     * onLocationAvailability because this object is the callback.
     */
    private void initGeoApi() {
        mGeoDataApi = Places.getGeoDataClient(mContext);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);

        LocationRequest request = new LocationRequest();
        request.setInterval(TimeUnit.MINUTES.toMillis(1));
        request.setFastestInterval(TimeUnit.MINUTES.toMillis(1));
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // When Utils.isNeedCheckPermissions reports true, updates are requested only if fine
        // location is granted. Otherwise nothing is requested and no error is reported.
        if (Utils.isNeedCheckPermissions()) {
            if (Utils.isPermissionGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                mFusedLocationProviderClient.requestLocationUpdates(request, this, null);
            }
        } else {
            mFusedLocationProviderClient.requestLocationUpdates(request, this, null);
        }

    }

    @SuppressLint("MissingPermission")
    private void loadLastLocation() {
        Task<Location> task = mFusedLocationProviderClient.getLastLocation();
        task.addOnCompleteListener(task1 -> {
            Location location = task1.getResult();
            if (location != null) {
                mLocationPublishSubject.onNext(getLatLngFromLocation(location));
            }
        });
    }

    @Override
    public void connect() {
        mGoogleApiClient.connect();
    }

    @Override
    public void disconnect() {
        // Removing updates stops callbacks to this object. It is skipped when onConnected never
        // ran and the client was never created.
        mGoogleApiClient.disconnect();
        if (mFusedLocationProviderClient != null) {
            mFusedLocationProviderClient.removeLocationUpdates(this);
        }
    }

    @Override
    public Observable<PlaceDomain> loadAddressByPosition(LatLng position) {
        // The Geocoder lookup runs on whichever thread subscribes, and it asks for at most one
        // result.
        return Observable.fromCallable(
                () -> {
                    List<Address> addresses = mGeocoder.getFromLocation(
                            position.latitude,
                            position.longitude,
                            1);
                    return addresses == null ? new ArrayList<Address>() : addresses;
                })
                .filter(addresses -> !addresses.isEmpty())
                .map(Utils::first)
                .map(address -> {
                    int address_size = address.getMaxAddressLineIndex();
                    // -1 means the address has no lines. The parts list is then empty and the
                    // joined text is empty.
                    if (address_size == -1) {
                        return new ArrayList<String>();
                    }

                    // address_size only sets the initial capacity. The parts actually added are
                    // the up to three non-empty fields below.
                    List<String> addressParts = new ArrayList<>(address_size);
                    String thoroughfare = address.getThoroughfare();
                    String subThoroughfare = address.getSubThoroughfare();
                    String subAdminArea = address.getSubAdminArea();

                    if (!TextUtils.isEmpty(thoroughfare)) {
                        addressParts.add(address.getThoroughfare());
                    }
                    if (!TextUtils.isEmpty(subThoroughfare)) {
                        addressParts.add(address.getSubThoroughfare());
                    }
                    if (!TextUtils.isEmpty(subAdminArea)) {
                        addressParts.add(address.getSubAdminArea());
                    }
                    return addressParts;
                })
                .map(addressParts -> new PlaceDomain(TextUtils.join(" ", addressParts)));
    }

    @Override
    public Location getLastKnownLocation() {
        // Returns null until an update has arrived. Otherwise it returns a new Location carrying
        // only latitude and longitude.
        if (mLastLocation == null) {
            return null;
        }
        Location location = new Location("");
        location.setLatitude(mLastLocation.latitude);
        location.setLongitude(mLastLocation.longitude);
        return location;
    }

    @Override
    public Single<List<AddressDomain>> searchAddresses(long cityId, String query) {
        // Backend street search scoped to a city. Each SearchStreet becomes an AddressDomain with
        // the same id and name, in response order.
        return mApiService.searchAddresses(cityId, query)
                .map(Base::getData)
                .map(searchStreets -> {
                    List<AddressDomain> result = new ArrayList<>();
                    for (SearchStreet searchStreet : searchStreets) {
                        AddressDomain address = new AddressDomain(searchStreet.getId(), searchStreet.getName());
                        result.add(address);
                    }
                    return result;
                });
    }

    @Override
    public void setCountry(String cc) {
        // Rebuilds the autocomplete filter restricted to the given country code. Later
        // getAutocomplete calls use it.
        mAutocompleteFilter = new AutocompleteFilter.Builder()
                .setTypeFilter(5)
                .setCountry(cc)
                .build();
    }


    @Override
    public Completable saveAndSetGeofences(NotFinalPair<List<GeofenceEntity>, List<PickupPointEntity>> data) {
        // Each stored geofence is overwritten with the incoming entry of the same id and written
        // back one by one. Stored entries with no incoming match are rewritten unchanged. Example:
        // stored ids {1, 2} and incoming {2, 3} give 2 updated, 1 unchanged, and 3 appended by the
        // merge below.
        return Single.just(data)
                .flatMap(updatedData -> mDatabaseRepository.loadAllGeofences()
                        .flatMapObservable(Observable::fromIterable)
                        .flatMap(geofenceEntity -> {
                            if (updatedData.first != null) {
                                for (GeofenceEntity geofence : updatedData.first) {
                                    if (geofence.getId() == geofenceEntity.getId()) {
                                        geofenceEntity.setLat(geofence.getLat());
                                        geofenceEntity.setLng(geofence.getLng());
                                        geofenceEntity.setAnalyticsId(geofence.getAnalyticsId());
                                        geofenceEntity.setRadius(geofence.getRadius());
                                        geofenceEntity.setText(geofence.getText());
                                        geofenceEntity.setTitle(geofence.getTitle());
                                        geofenceEntity.setEnabled(geofence.isEnabled());
                                        break;
                                    }
                                }
                            }
                            // The database update must finish before the entity is emitted, so the
                            // merge step below sees only rows that were written.
                            return mDatabaseRepository.updateGeofence(geofenceEntity).andThen(Observable.just(geofenceEntity));
                        })
                        .toList()
                        .map(geofences -> {
                            // When anything is stored, the merged stored list, with incoming ids
                            // not yet in the database appended, replaces the incoming one.
                            // With an empty database the incoming list is kept as is. This mutates
                            // the caller's pair.
                            if (!geofences.isEmpty()) {
                                if (updatedData.first != null) {
                                    for (GeofenceEntity geofence : updatedData.first) {
                                        boolean isStored = false;
                                        for (GeofenceEntity stored : geofences) {
                                            if (stored.getId() == geofence.getId()) {
                                                isStored = true;
                                                break;
                                            }
                                        }
                                        if (!isStored) {
                                            geofences.add(geofence);
                                        }
                                    }
                                }
                                updatedData.first = geofences;
                            }
                            return updatedData;
                        })
                )
                .flatMapCompletable(data1 -> mDatabaseRepository.saveGeofences(data1.first)
                        .andThen(mDatabaseRepository.saveShops(data1.second))
                        .andThen(Completable.fromAction(() -> setupGeofences(data1.first))));

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Same handling as onLocationResult: a non-null fix is both published and stored as the
        // last location.
        if(location != null) {
            LatLng latLng = getLatLngFromLocation(location);
            mLocationPublishSubject.onNext(latLng);
            mLastLocation = latLng;
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Only the most recent fix in the batch is used. Any earlier ones are dropped.
        Location location = locationResult.getLastLocation();
        if(location != null) {
            LatLng latLng = getLatLngFromLocation(location);
            mLocationPublishSubject.onNext(latLng);
            mLastLocation = latLng;
        }
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        if (locationAvailability.isLocationAvailable()) {
            loadLastLocation();
        } else {
            // onError terminates the current subject, so existing subscribers stop receiving
            // points. A fresh subject is created, and callers must call getLocationUpdates again
            // to keep listening.
            mLocationPublishSubject.onError(new IllegalStateException("Location is not available"));
            mLocationPublishSubject = PublishSubject.create();
        }
    }


    @Override
    public void searchPlaces(String query) {
        getAutocomplete(query);
    }

    private LatLng getLatLngFromLocation(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Builds a square box around the centre. Offsetting radius times sqrt(2) along the 225 and 45
     * degree diagonals puts each side about radius from the centre. For example, radius 1000 moves
     * each corner about 1414 m, roughly 1000 m south and west, and 1000 m north and east.
     */
    private LatLngBounds latitudeLongitudeToBounds(LatLng center, double radius) {
        LatLng southwest = SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 225);
        LatLng northeast = SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 45);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Blocks the calling thread for up to 60 seconds waiting for predictions. It only runs while
     * the GoogleApiClient is connected, and otherwise logs and emits nothing.
     */
    private void getAutocomplete(CharSequence constraint) {
        if (mGoogleApiClient.isConnected()) {
            LogUtil.info("Starting autocomplete query for: " + constraint);

            PendingResult<AutocompletePredictionBuffer> results =
                    Places.GeoDataApi
                            .getAutocompletePredictions(mGoogleApiClient, constraint.toString(),
                                    null, mAutocompleteFilter);

            AutocompletePredictionBuffer autocompletePredictions = results
                    .await(60, TimeUnit.SECONDS);

            final Status status = autocompletePredictions.getStatus();

            // On a failed status the buffer is released and no result reaches the places subject.
            if (!status.isSuccess()) {
                LogUtil.error("Error getting autocomplete prediction API call: " + status.getStatusMessage());
                autocompletePredictions.release();
                return;
            }

            LogUtil.info("Query completed. Received " + autocompletePredictions.getCount()
                    + " predictions.");

            Iterator<AutocompletePrediction> iterator = autocompletePredictions.iterator();
            ArrayList resultList = new ArrayList(autocompletePredictions.getCount());


            while (iterator.hasNext()) {
                AutocompletePrediction prediction = iterator.next();
                // Each prediction keeps its place id and full text styled with a NORMAL StyleSpan.
                // Coordinates are added later in loadDetails.
                PlaceDomain place = new PlaceDomain(prediction.getPlaceId(), prediction.getFullText(new StyleSpan(Typeface.NORMAL)));
                resultList.add(place);
            }

            // The buffer is released only after every prediction has been copied into PlaceDomain
            // objects.
            autocompletePredictions.release();

            mLoadedPlaces = new ArrayList<>(resultList);
            loadDetails();
        } else {
            LogUtil.error("Google API client is not connected for autocomplete query.");
        }
    }

    /**
     * Resolves coordinates for every loaded place, then publishes the whole list once. For
     * example, three predictions give a single emission of three places. Place tasks are polled
     * every 50 ms, so this blocks the thread that called getAutocomplete until all lookups finish.
     */
    private void loadDetails() {
        if (mLoadedPlaces == null) return;
        Observable.fromIterable(mLoadedPlaces)
                .map(place -> {
                    Task<PlaceBufferResponse> places = mGeoDataApi.getPlaceById(place.getPlaceId().toString());
                    while (!places.isComplete()) {
                        Thread.sleep(50);
                    }
                    PlaceBufferResponse result = places.getResult();
                    // Only a result whose id matches the requested place sets the position. Places
                    // with no match keep their earlier position.
                    for (Place details : result) {
                        if (details.getId().equals(place.getPlaceId().toString())) {
                            place.setPosition(details.getLatLng());
                            break;
                        }
                    }
                    result.release();
                    return place;
                })
                .toList()
                .subscribe((placeDomains, throwable) -> {
                    if(placeDomains != null) {
                        mPlacesPublishSubject.onNext(placeDomains);
                    }
                });
    }

    /**
     * Created once and reused. removeGeofences and addGeofences must receive the same intent so
     * that removal targets the fences added earlier, and every transition is delivered to
     * GeofenceService.
     */
    private PendingIntent getGeofencePendingIntent() {
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(mContext, GeofenceService.class);
        mGeofencePendingIntent = PendingIntent.getService(mContext,
                0,
                intent,
                PendingIntentFactory.flags());
        return mGeofencePendingIntent;
    }
}
