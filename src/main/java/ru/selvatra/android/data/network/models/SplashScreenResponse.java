/*
 * Gson model of splash screen settings: an expiry date, a version, an image URL and a logo colour.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SplashScreenResponse {

    /**
     * Gson parses active_to into a Date using its date handling, and a value it cannot parse makes
     * deserialization fail.
     */
    @SerializedName("active_to")
    private Date   activeTo;
    @SerializedName("version")
    private String version;
    @SerializedName("image")
    private String imageUrl;
    /**
     * The JSON key contains a hyphen, so it is mapped through the annotation; its getter is
     * logoColor, without the get prefix.
     */
    @SerializedName("logo-color")
    private String logoColor;

    public String getVersion() {
        return version;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getActiveTo() {
        return activeTo;
    }

    public String logoColor() {
        return logoColor;
    }

}
