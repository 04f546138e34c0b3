/*
 * Gson target for one banner inside a content block: its identity, image and background colour,
 * its size, and the category, filters, type and specproject id that go with it. Every value except
 * the filters is kept as the raw string received.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.catalogue.FilterResponse;

public class BannerBlockResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Width and height come as strings, and a missing key gives null, so any numeric use needs
     * parsing with a null check first.
     */
    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("image")
    private String image;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("filters")
    private List<FilterResponse> filters;

    @SerializedName("type")
    private String type;

    @SerializedName("specproject_id")
    private String specprojectId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<FilterResponse> getFilters() {
        return filters;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getType() {
        return type;
    }

    public String getSpecprojectId() {
        return specprojectId;
    }
}
