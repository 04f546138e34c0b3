/*
 * Holds the id, name and type that Gson reads for a deep link, all three kept as strings, so any
 * reading of type is left to the caller.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class DeeplinkInfoResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
