/*
 * Snapshot of app-wide values set once in the constructor: basket, favorites and notification
 * counts, a NotFinalPair of geofence and pickup point entity lists, a basket push response and the
 * active season string. There are only getters, so any change needs a new instance. The
 * constructor stores the pair and the push response by reference.
 */
package ru.selvatra.android.domain.models;

import java.util.List;

import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.network.models.PushResponse;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public class GlobalInfo {
    private int basketCount;
    private int favoritesCount;
    private int notificationCount;
    /**
     * Per its generic types, the first element holds geofence entities and the second holds pickup
     * point entities.
     */
    private NotFinalPair<List<GeofenceEntity>, List<PickupPointEntity>> geofencePair;
    private PushResponse basketPush;
    private String activeSeason;

    public GlobalInfo(int basketCount, int favoritesCount, int notificationCount, NotFinalPair<List<GeofenceEntity>, List<PickupPointEntity>> geofencePair, PushResponse basketPush, String activeSeason) {
        this.basketCount = basketCount;
        this.favoritesCount = favoritesCount;
        this.notificationCount = notificationCount;
        this.geofencePair = geofencePair;
        this.basketPush = basketPush;
        this.activeSeason = activeSeason;
    }

    public int getBasketCount() {
        return basketCount;
    }

    public int getFavoritesCount() {
        return favoritesCount;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public NotFinalPair<List<GeofenceEntity>, List<PickupPointEntity>> getGeofencePair() {
        return geofencePair;
    }

    public PushResponse getBasketPush() {
        return basketPush;
    }

    public String getActiveSeason() {
        return activeSeason;
    }
}
