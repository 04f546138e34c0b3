/*
 * Gson target for a button: an id, a styled label, a category id, filters and a type.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.catalogue.FilterResponse;

public class ButtonBlockResponse {

    @SerializedName("id")
    private String id;

    /**
     * The label is a TextResponse, so it brings its own text, colour, size and font style rather
     * than a plain string.
     */
    @SerializedName("name")
    private TextResponse name;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("filters")
    private List<FilterResponse> filters;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public TextResponse getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getType() {
        return type;
    }

    public List<FilterResponse> getFilters() {
        return filters;
    }
}
