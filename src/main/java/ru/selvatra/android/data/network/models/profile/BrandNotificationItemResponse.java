/*
 * Gson model of a per-brand notification setting with an id, a name, a numeric filter value and an
 * enabled flag.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class BrandNotificationItemResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Read as a long, so a missing key leaves 0. Note that the JSON key "filterValue" is
     * camel-case, unlike most keys.
     */
    @SerializedName("filterValue")
    private long filterValue;
    @SerializedName("enabled")
    private boolean enabled;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getFilterValue() {
        return filterValue;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
