/*
 * Gson target for a named product list: short item entries plus a total count.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse;

public class BestProductsResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("short_shop_items")
    private List<ShortShopItemResponse> items;

    /**
     * The total is a string held apart from items, so it can differ from items.size(); only what
     * arrives under short_shop_items is in the list.
     */
    @SerializedName("total_count")
    private String totalCount;

    public String getName() {
        return name;
    }

    public List<ShortShopItemResponse> getItems() {
        return items;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
