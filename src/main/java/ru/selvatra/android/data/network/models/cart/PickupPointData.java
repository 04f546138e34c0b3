/*
 * Describes one pickup location as read from JSON: id, contact text, opening hours, storage terms,
 * information, a Coordinates position and a list of dates. There are no setters, so an instance
 * only exposes what was parsed.
 */
package ru.selvatra.android.data.network.models.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.Coordinates;

public class PickupPointData {

    /**
     * The id is a String, so it is kept and compared as text even if the server sends digits.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("phone")
    private String phone;
    @SerializedName("website")
    private String website;
    @SerializedName("work_time")
    private String workTime;
    @SerializedName("storage_condition")
    private String storageCondition;
    @SerializedName("information")
    private String information;
    @SerializedName("coordinates")
    private Coordinates coordinates;
    /**
     * The JSON key is the singular "date" but holds an array, which is read into a list of
     * strings; a missing key leaves the list null.
     */
    @SerializedName("date")
    private List<String> dates;

    public String getId() {
        return id;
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

    public String getWorkTime() {
        return workTime;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getInformation() {
        return information;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public List<String> getDates() {
        return dates;
    }
}
