/*
 * Gson model of app-wide info: basket, favourites and notification counts, the geofence list, the
 * active season and a basket push payload.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalInfoResponse {

    /**
     * The counts are primitive ints, so a missing key reads as 0, while the list, the season and
     * the push object read as null.
     */
    @SerializedName("basket_count")
    private int                     basketCount;
    @SerializedName("favorites_count")
    private int                     favoritesCount;
    @SerializedName("notification_count")
    private int                     notificationCount;
    @SerializedName("geo_push")
    private List<GeofenceResponse>  geofences;
    @SerializedName("active_season")
    private String                  activeSeason;
    /**
     * basket_push is read as a single PushResponse object, not a list.
     */
    @SerializedName("basket_push")
    private PushResponse            basketPush;

    public int getBasketCount() {
        return basketCount;
    }

    public int getFavoritesCount() {
        return favoritesCount;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public List<GeofenceResponse> getGeofences() {
        return geofences;
    }

    public PushResponse getBasketPush() {
        return basketPush;
    }

    public String getActiveSeason() {
        return activeSeason;
    }

}
