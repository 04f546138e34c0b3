/*
 * Gson target for a catalogue block: a name, short item entries, a total count, a param string and
 * a category id.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse;

public class CatalogueBlockResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("short_shop_items")
    private List<ShortShopItemResponse> items;

    /**
     * Read from total_count but exposed as getCount; like the other fields it stays a string and
     * is null when missing.
     */
    @SerializedName("total_count")
    private String count;

    @SerializedName("param")
    private String param;

    @SerializedName("category_id")
    private String categoryId;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getParam() {
        return param;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<ShortShopItemResponse> getItems() {
        return items;
    }
}
