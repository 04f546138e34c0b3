/*
 * Holds one feed entry as Gson reads it, with an image, a link and text, all kept as strings and
 * null when their keys are missing.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class InstagramFeedResponse {

    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("text")
    private String text;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }
}
