/*
 * Gson target pairing a name with an image URL; distinct from the gallery package class of the
 * same name.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class ShopGalleryResponse {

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
