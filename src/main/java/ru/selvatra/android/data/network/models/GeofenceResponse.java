/*
 * Gson model of one geofence: a numeric id, a string identifier, a float radius, notification
 * text, a push flag, coordinates and the pickup point read from the shop key. GlobalInfoResponse
 * holds a list of these under geo_push.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import ru.selvatra.android.data.network.models.cart.PickupPointData;

public class GeofenceResponse {

    @SerializedName("id")
    private int    id;
    @SerializedName("identifier")
    private String identifier;
    /**
     * geo_push_enable fills pushEnabled, and a missing key reads as false.
     */
    @SerializedName("geo_push_enable")
    private boolean pushEnabled;
    @SerializedName("radius")
    private float  radius;
    @SerializedName("notify_text")
    private String text;
    @SerializedName("coordinates")
    private Coordinates coordinates;
    @SerializedName("shop")
    private PickupPointData pickupPointData;

    public int getId() {
        return id;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public float getRadius() {
        return radius;
    }

    public String getText() {
        return text;
    }

    public PickupPointData getPickupPointData() {
        return pickupPointData;
    }

}
