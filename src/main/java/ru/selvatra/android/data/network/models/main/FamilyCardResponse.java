/*
 * Gson target pairing a name with an image URL, which is read from the image key into imageUrl.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class FamilyCardResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
