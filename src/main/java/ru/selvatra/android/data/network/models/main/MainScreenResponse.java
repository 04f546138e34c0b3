/*
 * Gson target for the main screen: a list of categories and an ordered list of content blocks,
 * each a BlockResponse tagged by type.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainScreenResponse {

    @SerializedName("categories")
    private List<MainCategoriesResponse> categories;

    @SerializedName("blocks")
    private List<BlockResponse> blocks;

    public List<MainCategoriesResponse> getCategories() {
        return categories;
    }

    public List<BlockResponse> getBlocks() {
        return blocks;
    }
}
