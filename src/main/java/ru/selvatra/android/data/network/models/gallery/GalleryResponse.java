/*
 * Gson target for the shop gallery screen, pairing one gallery object with a list of
 * ShopCityResponse entries.
 */
package ru.selvatra.android.data.network.models.gallery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.main.ShopCityResponse;

public class GalleryResponse {

    /**
     * Resolves to the gallery package class, not the same-named one in the main package.
     */
    @SerializedName("shop_gallery")
    private ShopGalleryResponse gallery;

    @SerializedName("shop_city")
    private List<ShopCityResponse> shopCities;

    public ShopGalleryResponse getGallery() {
        return gallery;
    }

    public List<ShopCityResponse> getShopCities() {
        return shopCities;
    }
}
