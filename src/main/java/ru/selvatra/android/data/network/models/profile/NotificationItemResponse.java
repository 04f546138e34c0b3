package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * One main notification setting; the settings map is keyed by the setting code.
 */
public class NotificationItemResponse {

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private Boolean value;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Boolean getValue() {
        return value;
    }
}
