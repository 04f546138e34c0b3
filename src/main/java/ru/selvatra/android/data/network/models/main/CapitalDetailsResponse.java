/*
 * Holds the details of one entry as Gson reads them: id, name, country, description, its images,
 * and a list of items in the ShortShopItemResponse2 form.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;

public class CapitalDetailsResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Images are plain strings, one per entry, and the list is null if the key is missing or empty
     * if the array is.
     */
    @SerializedName("images")
    private List<String> images;
    @SerializedName("description")
    private String description;
    @SerializedName("country")
    private String country;
    @SerializedName("items")
    private List<ShortShopItemResponse2> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public String getCountry() {
        return country;
    }

    public List<ShortShopItemResponse2> getItems() {
        return items;
    }
}
