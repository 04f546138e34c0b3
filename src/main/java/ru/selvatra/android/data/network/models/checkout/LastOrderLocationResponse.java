/*
 * Gson target for the location of a previous order: a location id plus country, city and district
 * objects from the search models.
 */
package ru.selvatra.android.data.network.models.checkout;

import com.google.gson.annotations.SerializedName;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;

public class LastOrderLocationResponse {

    @SerializedName("location_id")
    String locationId;

    @SerializedName("country")
    SearchCountry country;

    @SerializedName("city")
    SearchCity city;

    /**
     * Each nested object is null when its key is absent, so code that needs all three levels
     * should check each one.
     */
    @SerializedName("district")
    SearchDistrict district;

    public String getLocationId() {
        return locationId;
    }

    public SearchCountry getCountry() {
        return country;
    }

    public SearchCity getCity() {
        return city;
    }

    public SearchDistrict getDistrict() {
        return district;
    }
}
