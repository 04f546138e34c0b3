/*
 * Holds profile settings that Gson maps from JSON keys through @SerializedName. The notifications
 * flag is kept as the string "1" or "0" and is read and written as a boolean through
 * isNotifications and setNotifications.
 */
package ru.selvatra.android.domain.models.profile;

import com.google.gson.annotations.SerializedName;

public class ProfileSettings {
    @SerializedName("category_id")
    String categoryId;
    @SerializedName("location_id")
    String locationId;
    @SerializedName("location_name")
    String locationName;
    @SerializedName("category_name")
    String categoryName;
    /**
     * This is stored as a string, not a boolean. The boolean constructor and setNotifications
     * write "1" for true and "0" for false.
     */
    @SerializedName("notifications")
    String isNotifications;

    public ProfileSettings() {
    }

    public ProfileSettings(String categoryId, String locationId, String locationName, boolean isNotifications) {
        this(categoryId, locationId, locationName, isNotifications ? "1" : "0");
    }

    public ProfileSettings(String categoryId, String locationId, String locationName, String isNotifications) {
        this.categoryId = categoryId;
        this.locationId = locationId;
        this.locationName = locationName;
        this.isNotifications = isNotifications;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Only the exact string "1" counts as on. Null, "0" or any other value gives false.
     */
    public boolean isNotifications() {
        return "1".equals(isNotifications);
    }

    public void setNotifications(boolean notifications) {
        isNotifications = notifications ? "1" : "0";
    }
}
