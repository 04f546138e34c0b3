/*
 * Holds the price filter's name, parameter name and type, and its range from min_price to
 * max_price in steps of step, as Gson reads them.
 */
package ru.selvatra.android.data.network.models.catalogue;

import com.google.gson.annotations.SerializedName;

public class PriceFilterResponse {

    @SerializedName("parameter_name")
    private String parameterName;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    /**
     * The prices are int, so a fractional value in the JSON fails the parse, and a missing key
     * leaves 0.
     */
    @SerializedName("min_price")
    private int minPrice;
    @SerializedName("max_price")
    private int maxPrice;
    @SerializedName("step")
    private int step;

    public String getParameterName() {
        return parameterName;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getStep() {
        return step;
    }
}
