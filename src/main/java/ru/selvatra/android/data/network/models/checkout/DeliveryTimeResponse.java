/*
 * Gson target holding two string lists, available dates and times, read from the date and time
 * keys.
 */
package ru.selvatra.android.data.network.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTimeResponse {

    /**
     * Starts as an empty list, so a missing key yields an empty list rather than null.
     */
    @SerializedName("date")
    private List<String> dates = new ArrayList<>();

    @SerializedName("time")
    private List<String> times = new ArrayList<>();

    public List<String> getDates() {
        return dates;
    }

    public List<String> getTimes() {
        return times;
    }
}
