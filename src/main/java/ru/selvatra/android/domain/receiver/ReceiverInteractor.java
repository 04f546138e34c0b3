/*
 * Fetches GlobalInfo from the receiver repository and, before handing it to the caller, persists
 * three parts of it through the location and preferences repositories.
 */
package ru.selvatra.android.domain.receiver;

import io.reactivex.Single;

import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.GlobalInfo;

public class ReceiverInteractor implements IReceiverInteractor {

    private IReceiverRepository mReceiverRepository;
    private ILocationRepository mLocationRepository;
    private IPreferencesRepository mPreferencesRepository;

    public ReceiverInteractor(IReceiverRepository splashRepository, ILocationRepository locationRepository, IPreferencesRepository preferencesRepository) {
        mReceiverRepository = splashRepository;
        mLocationRepository = locationRepository;
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    public Single<GlobalInfo> loadGlobalInfo() {
        // andThen runs the saves strictly in sequence: geofences, then basket push, then active
        // season. Single.just emits the original globalInfo only after all three complete. A
        // failed load or save fails the whole Single, so the caller gets no info.
        return mReceiverRepository.loadGlobalInfo()
                .flatMap(globalInfo -> mLocationRepository.saveAndSetGeofences(globalInfo.getGeofencePair())
                        .andThen(mPreferencesRepository.saveBasketPush(globalInfo.getBasketPush()))
                        .andThen(mPreferencesRepository.saveActiveSeason(globalInfo.getActiveSeason()))
                        .andThen(Single.just(globalInfo)));
    }
}
