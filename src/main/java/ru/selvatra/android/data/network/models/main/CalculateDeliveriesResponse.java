/*
 * Gson target for a delivery calculation result that splits options into a self list and a
 * deliveries list, both of DeliveryTypeResponse, and adds a banner.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.checkout.DeliveryBannerResponse;
import ru.selvatra.android.data.network.models.checkout.DeliveryTypeResponse;

public class CalculateDeliveriesResponse {

    /**
     * Kept apart from deliveries, so code wanting every option must read both lists, each of which
     * is null if its key is absent.
     */
    @SerializedName("self")
    private List<DeliveryTypeResponse> self;

    @SerializedName("deliveries")
    private List<DeliveryTypeResponse> deliveries;

    @SerializedName("banner")
    private DeliveryBannerResponse banner;

    public List<DeliveryTypeResponse> getSelf() {
        return self;
    }

    public List<DeliveryTypeResponse> getDeliveries() {
        return deliveries;
    }

    public DeliveryBannerResponse getBanner() {
        return banner;
    }
}
