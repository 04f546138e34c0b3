/*
 * Gson target for one delivery option, extending DeliveryResponse with its id, a date list, flags
 * that say whether a date, a time or a call is needed, a pickup shop and several text fields. It
 * is nested in the city, type-list and calculation responses, and readers reach it through getters
 * only, as there are no setters.
 */
package ru.selvatra.android.data.network.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.cart.PickupPointData;
import ru.selvatra.android.data.network.models.main.delivery.DeliveryResponse;

public class DeliveryTypeResponse extends DeliveryResponse {

    @SerializedName("delivery_type_id")
    private String id;

    /**
     * This flag and the other booleans below fall back to false when their JSON key is absent.
     */
    @SerializedName("fitting_is_available")
    private boolean fittingAvailable;

    @SerializedName("date")
    private List<String> dates;

    @SerializedName("require_date")
    private boolean requireDate;

    @SerializedName("require_time")
    private boolean requireTime;

    @SerializedName("call_in_a_hour")
    private boolean needCall;

    @SerializedName("shop")
    private PickupPointData shop;

    @SerializedName("value")
    private String value;

    /**
     * Filled from the JSON key name and read through get_name, not getName.
     */
    @SerializedName("name")
    private String _name;

    @SerializedName("storage_condition")
    private String storageCondition;

    @SerializedName("information")
    private String information;

    /**
     * Only the inherited fields are set here; every field declared in this class keeps its
     * default, null or false, unless it is filled during JSON parsing.
     */
    public DeliveryTypeResponse(String minimalPrice, String deliveryName, String deliveryType, String note) {
        super(minimalPrice, deliveryName, deliveryType, note);
    }

    // Getters:

    public String getId() {
        return id;
    }

    public boolean isFittingAvailable() {
        return fittingAvailable;
    }

    public List<String> getDates() {
        return dates;
    }

    public boolean isRequireDate() {
        return requireDate;
    }

    public boolean isRequireTime() {
        return requireTime;
    }

    public boolean isNeedCall() {
        return needCall;
    }

    public String getValue() {
        return value;
    }

    public String get_name() {
        return _name;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getInformation() {
        return information;
    }

    public PickupPointData getShop() {
        return shop;
    }
}
