/*
 * Gson target for a list of delivery options with a banner and a list of limitation strings; each
 * field is null when its key is missing.
 */
package ru.selvatra.android.data.network.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryTypesResponse {

    @SerializedName("deliveries")
    List<DeliveryTypeResponse> deliveryTypes;

    @SerializedName("banner")
    DeliveryBannerResponse banner;

    @SerializedName("limitations")
    private List<String> limitations;

    public List<DeliveryTypeResponse> getDeliveryTypes() {
        return deliveryTypes;
    }

    public DeliveryBannerResponse getBanner() {
        return banner;
    }

    public List<String> getLimitations() {
        return limitations;
    }
}
