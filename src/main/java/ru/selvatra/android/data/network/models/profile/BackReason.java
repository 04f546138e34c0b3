package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * A reason offered for returning an item; its id is sent back with the money-back request.
 */
public class BackReason {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
