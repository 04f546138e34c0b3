/*
 * Place-search use cases for the UI layer. Unlike in the repository, connect and disconnect are
 * deferred Completables, and query text is fed in as a stream through observeTextChanges rather
 * than one string at a time, with results read from searchPlaces().
 */
package ru.selvatra.android.domain.global;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.PlaceDomain;

public interface IPlacesInteractor {

    Observable<LatLng> getLocationUpdates();

    Observable<List<PlaceDomain>> searchPlaces();

    Completable connect();

    Completable disconnect();

    void observeTextChanges(Observable<CharSequence> charSequenceObservable);

    Observable<PlaceDomain> loadAddressByPosition(LatLng latLng);

    Single<List<AddressDomain>> searchAddresses(long locationId, String query);
}
