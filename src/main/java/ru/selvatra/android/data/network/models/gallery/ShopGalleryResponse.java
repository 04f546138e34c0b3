/*
 * Gson target for a titled gallery whose items are ItemsResponse entries, each carrying a
 * description and image URLs.
 */
package ru.selvatra.android.data.network.models.gallery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopGalleryResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("items")
    private List<ItemsResponse> itemsResponses;

    public String getTitle() {
        return title;
    }

    public List<ItemsResponse> getItemsResponses() {
        return itemsResponses;
    }
}
