package ru.selvatra.android.data.network.models.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A country with its cities, as the popular-city and location search requests return it.
 */
public class SearchLocation {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("cities")
    private List<SearchCity> cities;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<SearchCity> getCities() {
        return cities;
    }
}
