/*
 * Loads app-wide start-up data and the splash screen description from the API as RxJava Singles.
 * loadGlobalInfo strips the Base envelope and turns every geofence into a GeofenceEntity plus a
 * PickupPointEntity. It then packs both lists with the server counters into a GlobalInfo.
 * loadSplashScreenInfo strips the envelope and lets SplashMapper do the conversion. Apart from the
 * injected service and mapper, the repository keeps no state between calls.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.mapper.SplashMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.Coordinates;
import ru.selvatra.android.data.network.models.GeofenceResponse;
import ru.selvatra.android.data.network.models.cart.PickupPointData;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.SplashScreenInfo;
import ru.selvatra.android.domain.splash.ISplashRepository;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public class SplashRepository implements ISplashRepository {

    private static final float density = 7.2f;

    private IBoscoApiService mApiService;
    private SplashMapper mSplashMapper;

    public SplashRepository(IBoscoApiService apiService, SplashMapper splashMapper) {
        mApiService = apiService;
        mSplashMapper = splashMapper;
    }

    @Override
    public Single<GlobalInfo> loadGlobalInfo() {
        return mApiService.loadGlobalInfo()
                .map(Base::getData)
                .map(globalInfoResponse -> {
                    List<GeofenceResponse> geofences = globalInfoResponse.getGeofences();

                    // Both lists are sized to the geofence count because the loop adds exactly one
                    // entry to each per geofence.
                    List<GeofenceEntity> geofenceEntities = new ArrayList<>(geofences.size());
                    List<PickupPointEntity> pickupPointEntities = new ArrayList<>(geofences.size());

                    GeofenceEntity geofenceEntity;
                    PickupPointEntity pickupPointEntity;
                    PickupPointData pickupPointData;
                    Coordinates coordinates;

                    // Index i in both lists describes the same geofence. A null pickup point or
                    // null coordinates throws inside map, and the Single then ends with that error
                    // instead of a GlobalInfo.
                    for (GeofenceResponse geofence : geofences) {
                        pickupPointData = geofence.getPickupPointData();
                        coordinates = geofence.getCoordinates();

                        // The geofence entity copies the pickup point's name and gets the literal
                        // 0L for every geofence, not a value from the response.
                        geofenceEntity = new GeofenceEntity(
                                geofence.getId(),
                                coordinates.getLat(),
                                coordinates.getLon(),
                                geofence.getRadius(),
                                geofence.getText(),
                                pickupPointData.getName(),
                                geofence.getIdentifier(),
                                0L,
                                geofence.isPushEnabled()
                        );
                        geofenceEntities.add(geofenceEntity);

                        // The second argument links the pickup point back to its geofence id. The
                        // latitude and longitude here come from the pickup point's own
                        // coordinates, not from the geofence centre used above.
                        pickupPointEntity = new PickupPointEntity(
                                pickupPointData.getId(),
                                geofence.getId(),
                                pickupPointData.getName(),
                                pickupPointData.getDescription(),
                                pickupPointData.getPhone(),
                                pickupPointData.getWebsite(),
                                pickupPointData.getWorkTime(),
                                pickupPointData.getStorageCondition(),
                                pickupPointData.getInformation(),
                                pickupPointData.getCoordinates().getLat(),
                                pickupPointData.getCoordinates().getLon()
                        );
                        pickupPointEntities.add(pickupPointEntity);
                    }

                    // Geofences go first in the pair and pickup points second, so readers of
                    // GlobalInfo must take the lists in that order. The counters, basket push and
                    // active season are passed through unchanged.
                    return new GlobalInfo(
                            globalInfoResponse.getBasketCount(),
                            globalInfoResponse.getFavoritesCount(),
                            globalInfoResponse.getNotificationCount(),
                            NotFinalPair.create(geofenceEntities, pickupPointEntities),
                            globalInfoResponse.getBasketPush(),
                            globalInfoResponse.getActiveSeason()
                    );
                });
    }

    @Override
    public Single<SplashScreenInfo> loadSplashScreenInfo(int width, int height) {
        // Width and height are forwarded to the API unchanged.
        return mApiService.loadSplashScreenInfo(width, height)
                .map(Base::getData)
                .map(splashScreenInfo -> {
                    return mSplashMapper.mapSplashScreenInfo(splashScreenInfo);
                });
    }
}
