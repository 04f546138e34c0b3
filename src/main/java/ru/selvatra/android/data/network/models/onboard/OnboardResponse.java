/*
 * Gson model of one onboarding page: an image URL, a title and a text, filled from JSON and read
 * through getters only.
 */
package ru.selvatra.android.data.network.models.onboard;

import com.google.gson.annotations.SerializedName;

public class OnboardResponse {

    @SerializedName("image_url")
    private String image;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
