/*
 * Gson target for one brand entry, used both in content blocks and in the brand lists, with id,
 * name, filter value, value, image URL and category id.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class BrandBlockResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Unlike the other keys, this one is camelCase in the JSON, and Gson matches it exactly.
     */
    @SerializedName("filterValue")
    private String filterValue;

    @SerializedName("value")
    private String value;

    @SerializedName("image_url")
    private String image;

    @SerializedName("category_id")
    private String categoryId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
