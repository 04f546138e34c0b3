/*
 * Gson target for one city in delivery data, holding its id, its name and the delivery types
 * offered there as DeliveryTypeResponse entries.
 */
package ru.selvatra.android.data.network.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryCityResponse {

    /**
     * A missing city_id key leaves this at 0.
     */
    @SerializedName("city_id")
    private long cityId;

    @SerializedName("city_name")
    private String cityName;

    @SerializedName("delivery_types")
    private List<DeliveryTypeResponse> types;

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<DeliveryTypeResponse> getTypes() {
        return types;
    }
}
