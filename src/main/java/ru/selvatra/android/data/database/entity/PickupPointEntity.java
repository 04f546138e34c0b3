/*
 * Holds one pickup point as a row of the Room table pickup_points: its string id, a geofence id,
 * name, description, contact details, working hours, storage condition, extra information and
 * coordinates. Every field is set once in the constructor and only getters are exposed, so a built
 * entity's values cannot be changed afterwards.
 */
package ru.selvatra.android.data.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "pickup_points")
public class PickupPointEntity {

    /**
     * The string id is the key, so two rows with the same pickupPointId conflict, and the key
     * column may not be null.
     */
    @PrimaryKey
    @NonNull
    private String pickupPointId;

    private int geofenceId;
    private String name;
    private String description;
    private String phone;
    private String website;
    private String worktime;
    private String storageCondition;
    private String information;

    /**
     * Coordinates are kept as two doubles named lat and lon, unlike the lat/lng naming used in
     * GeofenceEntity.
     */
    private double lat;
    private double lon;


    public PickupPointEntity(
            String pickupPointId, int geofenceId, String name, String description, String phone, String website,
            String worktime, String storageCondition, String information, double lat, double lon
    ) {
        this.pickupPointId = pickupPointId;
        this.geofenceId = geofenceId;
        this.name = name;
        this.description = description;
        this.phone = phone;
        this.website = website;
        this.worktime = worktime;
        this.storageCondition = storageCondition;
        this.information = information;
        this.lat = lat;
        this.lon = lon;
    }


    //region- GETTERS --------------------------------------------------------------------------------------------------------------------------------

    @NonNull
    public String getPickupPointId() {
        return pickupPointId;
    }

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    public String getWorktime() {
        return worktime;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getInformation() {
        return information;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    //endregion
}
