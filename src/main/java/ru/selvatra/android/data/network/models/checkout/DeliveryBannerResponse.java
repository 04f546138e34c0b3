/*
 * Gson target for a banner in delivery results: an image string and a page code, read through two
 * getters.
 */
package ru.selvatra.android.data.network.models.checkout;

import com.google.gson.annotations.SerializedName;

public class DeliveryBannerResponse {

    @SerializedName("image")
    String image;

    @SerializedName("page_code")
    String pageCode;

    public String getImage() {
        return image;
    }

    public String getPageCode() {
        return pageCode;
    }
}
