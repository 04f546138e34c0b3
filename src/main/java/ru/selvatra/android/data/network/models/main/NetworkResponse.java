/*
 * Gson model of a response object holding a link and a type string, both read-only once parsed.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class NetworkResponse {

    @SerializedName("link")
    private String link;
    @SerializedName("type")
    private String type;

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
