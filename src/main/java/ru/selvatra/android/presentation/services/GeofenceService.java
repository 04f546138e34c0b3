/*
 * Reacts to geofence events and may show a notification for the linked pickup point. Only
 * error-free ENTER events are handled, and only for the first triggering geofence, whose request
 * id is read as an integer database id. The stored geofence and its shop are loaded and paired,
 * moved from io to the UI thread, and kept only if the geofence is enabled. A notification is
 * shown when at least a minute has passed since the last one. Every enabled match then has its
 * show count and time updated, after which the service stops.
 */
package ru.selvatra.android.presentation.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.core.util.Pair;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class GeofenceService extends IntentService {

    private static final String NAME = GeofenceService.class.getSimpleName();

    @Inject
    IDatabaseRepository mDatabaseRepository;
    @Inject
    NotificationsUtil mNotificationsUtil;
    @Inject
    RxSchedulersAbs mRxSchedulersAbs;

    public GeofenceService() {
        super(NAME);
        // Injection happens in the constructor, so the fields are set before onHandleIntent()
        // runs.
        BoscoApp.getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // A null event, an event with an error, or any transition other than ENTER (such as EXIT
        // or DWELL) is ignored.
        if (geofencingEvent == null
                || geofencingEvent.hasError()
                || geofencingEvent.getGeofenceTransition() != Geofence.GEOFENCE_TRANSITION_ENTER) {
            return;
        }

        // Only the first triggering geofence is used, even when several fire at once.
        Geofence geofence = Utils.first(geofencingEvent.getTriggeringGeofences());
        if (geofence == null) {
            return;
        }

        // Throws NumberFormatException if the request id is not a decimal integer.
        int geofenceId = Integer.parseInt(geofence.getRequestId());
        mDatabaseRepository.getGeofenceEntityById(geofenceId)
                .flatMap(geofenceEntity -> mDatabaseRepository.getShopByGeofenceId((int) geofenceEntity.getId())
                        .map(this::mapShopEntity)
                        .map(pickupPoint -> Pair.create(geofenceEntity, pickupPoint)))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .filter(geofencePair -> geofencePair.first.isEnabled())
                .subscribe(geofencePair -> {
                    if (isLessThenMinuteLeft(geofencePair.first.getLastShownDate())) {
                        mNotificationsUtil.showGeofenceNotification(geofencePair.first, geofencePair.second);
                    }
                    // Runs even when the notification was skipped, so the last-shown time also
                    // moves forward for events that showed nothing.
                    updateGeofenceShows(geofencePair.first);
                }, LogUtil::exception);
    }

    /**
     * Returns true once at least 60000 ms have passed. Example: last shown 30 s ago gives 30000 ≥
     * 60000, false; 90 s ago gives true. A last-shown time of 0 always gives true.
     */
    private boolean isLessThenMinuteLeft(long lastTime) {
        return System.currentTimeMillis() - lastTime >= TimeUnit.MINUTES.toMillis(1);
    }

    private void updateGeofenceShows(GeofenceEntity geofenceEntity) {
        // Changes the given entity in place, adding one to the total shows and setting the
        // last-shown time to now, and then saves it. stopSelf() runs only after the save succeeds.
        Single.fromCallable(() -> {
            geofenceEntity.setTotalShows(geofenceEntity.getTotalShows() + 1);
            geofenceEntity.setLastShownDate(System.currentTimeMillis());
            return geofenceEntity;
        }).flatMapCompletable(geofence -> {
            return mDatabaseRepository.updateGeofence(geofenceEntity);
        }).compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .subscribe(this::stopSelf, LogUtil::exception);
    }

    private PickupPoint mapShopEntity(PickupPointEntity pickupPointEntity) {
        // Copies the entity's fields into a PickupPoint, builds the LatLng from lat and lon, and
        // passes a new empty ArrayList as the last argument.
        return new PickupPoint(
                pickupPointEntity.getPickupPointId(), pickupPointEntity.getName(), pickupPointEntity.getDescription(),
                pickupPointEntity.getPhone(), pickupPointEntity.getWebsite(), pickupPointEntity.getWorktime(),
                pickupPointEntity.getStorageCondition(), pickupPointEntity.getInformation(),
                new LatLng(pickupPointEntity.getLat(), pickupPointEntity.getLon()),
                new ArrayList<>()
        );
    }
}
