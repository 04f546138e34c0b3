/*
 * Location-services contract for location updates, place search, reverse lookup of a position,
 * address search and geofence registration. Place search is split in two: searchPlaces(String)
 * takes a query and returns nothing, while searchPlaces() is the stream on which results arrive.
 * connect, isConnected and disconnect manage the underlying connection.
 */
package ru.selvatra.android.domain.global;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.PlaceDomain;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public interface ILocationRepository {

    Observable<LatLng> getLocationUpdates();

    Observable<List<PlaceDomain>> searchPlaces();

    void searchPlaces(String query);

    Observable<PlaceDomain> loadAddressByPosition(LatLng latLng);

    Completable saveAndSetGeofences(NotFinalPair<List<GeofenceEntity>, List<PickupPointEntity>> geofencesAndShops);

    Single<List<AddressDomain>> searchAddresses(long locationId, String query);

    void setCountry(String countryCountryLanguageEntity);

    Location getLastKnownLocation();

    void connect();

    boolean isConnected();

    void disconnect();
}
