/*
 * Gson target for a product selection: a list of short item entries and a total count that arrives
 * as a string, null when missing.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse;

public class SeasonResponse {

    @SerializedName("total_count")
    private String totalCount;

    @SerializedName("short_shop_items")
    private List<ShortShopItemResponse> items;

    public List<ShortShopItemResponse> getItems() {
        return items;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
