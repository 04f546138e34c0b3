/*
 * Loads global app info from IBoscoApiService and turns its geofence list into database geofence
 * and pickup-point entities, returned inside a GlobalInfo with the counters from the response. The
 * conversion matches ProfileRepository.loadGlobalInfo field for field, so a change to one should
 * be made in both to keep the results alike. The API service is the only dependency the method
 * uses.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Coordinates;
import ru.selvatra.android.data.network.models.GeofenceResponse;
import ru.selvatra.android.data.network.models.cart.PickupPointData;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.receiver.IReceiverRepository;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public class ReceiverRepository implements IReceiverRepository {

    private IBoscoApiService mApiService;

    private final static float density = 3.6f * 2;

    public ReceiverRepository(IBoscoApiService mApiService){ this.mApiService = mApiService; }

    @Override
    public Single<GlobalInfo> loadGlobalInfo() {
        return mApiService.loadGlobalInfo()
                .map(base -> base.getData())
                .map(response -> {

                    List<GeofenceResponse> responseGeofences = response.getGeofences();

                    // Both lists are sized to the geofence count and filled in step, one geofence
                    // and one pickup point per response entry. Index i in each list therefore
                    // refers to the same geofence, and an empty response gives two empty lists.
                    List<GeofenceEntity> geofences = new ArrayList<>(responseGeofences.size());
                    List<PickupPointEntity> pickupPoints = new ArrayList<>(responseGeofences.size());

                    for(GeofenceResponse geofenceResponse: responseGeofences){
                        PickupPointData pickupPointData = geofenceResponse.getPickupPointData();
                        Coordinates points = geofenceResponse.getCoordinates();
                        // The geofence entity takes its name from the pickup point data, so each
                        // geofence needs pickup point data. The fixed 0L is passed for every
                        // entity.
                        GeofenceEntity geofenceEntity = new GeofenceEntity(
                                geofenceResponse.getId(),
                                points.getLat(),
                                points.getLon(),
                                geofenceResponse.getRadius(),
                                geofenceResponse.getText(),
                                pickupPointData.getName(),
                                geofenceResponse.getIdentifier(),
                                0L,
                                geofenceResponse.isPushEnabled()
                        );
                        geofences.add(geofenceEntity);

                        // The geofence id is passed as the second argument to tie the pickup point
                        // to its geofence. The coordinates come from the pickup point, not from
                        // the geofence.
                        PickupPointEntity pickupPointEntity = new PickupPointEntity(
                                pickupPointData.getId(),
                                geofenceResponse.getId(),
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
                        pickupPoints.add(pickupPointEntity);
                    }

                    // The pair holds geofences first and pickup points second. The counters,
                    // basket push and active season are copied from the response.
                    return new GlobalInfo(
                            response.getBasketCount(),
                            response.getFavoritesCount(),
                            response.getNotificationCount(),
                            NotFinalPair.create(geofences, pickupPoints),
                            response.getBasketPush(),
                            response.getActiveSeason());

                });

    }
}
