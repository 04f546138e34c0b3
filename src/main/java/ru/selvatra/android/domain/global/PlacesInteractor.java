/*
 * Implements place search by delegating to ILocationRepository. connect and disconnect are wrapped
 * in Completable.fromAction, so they run only on subscription, and observeTextChanges turns a text
 * stream into search requests. The only state is the subscription to the current text stream,
 * which is replaced whenever a new stream is observed.
 */
package ru.selvatra.android.domain.global;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.PlaceDomain;
import ru.selvatra.android.presentation.utils.LogUtil;

public class PlacesInteractor implements IPlacesInteractor {

    private ILocationRepository mLocationRepository;

    private Disposable mTextChangesDisposable;

    public PlacesInteractor(ILocationRepository locationRepository) {
        mLocationRepository = locationRepository;
    }

    @Override
    public Observable<LatLng> getLocationUpdates() {
        return mLocationRepository.getLocationUpdates();
    }

    @Override
    public Observable<List<PlaceDomain>> searchPlaces() {
        return mLocationRepository.searchPlaces();
    }

    @Override
    public Completable connect() {
        return Completable.fromAction(() -> mLocationRepository.connect());
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(() -> mLocationRepository.disconnect());
    }

    @Override
    public void observeTextChanges(Observable<CharSequence> charSequenceObservable) {

        // Disposing the previous subscription first keeps a single text stream feeding searches;
        // without it, an older stream would keep issuing queries.
        if (mTextChangesDisposable != null) mTextChangesDisposable.dispose();
        // Debounce waits for 300 ms of quiet before emitting, so typing "abc" quickly issues one
        // search for "abc" rather than three. An error is logged and ends the subscription.
        mTextChangesDisposable = charSequenceObservable
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .subscribe(s -> mLocationRepository.searchPlaces(s),
                        LogUtil::exception);
    }

    @Override
    public Observable<PlaceDomain> loadAddressByPosition(LatLng latLng) {
        // A null position yields an empty Observable that completes with no items and never
        // reaches the repository.
        if (latLng == null) return Observable.empty();
        return mLocationRepository.loadAddressByPosition(latLng);
    }

    @Override
    public Single<List<AddressDomain>> searchAddresses(long locationId, String query) {
        return mLocationRepository.searchAddresses(locationId, query);
    }
}
