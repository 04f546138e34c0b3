/*
 * Gson target wrapping the shops array in a list of ShopResponse, null when the key is absent.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopsResponse {

    @SerializedName("shops")
    private List<ShopResponse> shopsList;

    public List<ShopResponse> getShopsList() {
        return shopsList;
    }
}
