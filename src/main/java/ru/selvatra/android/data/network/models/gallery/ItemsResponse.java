/*
 * Gson target for one gallery item: a description and a list of image URL strings.
 */
package ru.selvatra.android.data.network.models.gallery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsResponse {

    @SerializedName("description")
    private String description;

    /**
     * Null, not empty, when the image_urls key is absent.
     */
    @SerializedName("image_urls")
    private List<String> imageUrls;

    public String getDescription() {
        return description;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
