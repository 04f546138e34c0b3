/*
 * Holds one quick price preset: a label and an integer range from valueFrom to valueTo, where
 * either bound reads as 0 if its key is missing.
 */
package ru.selvatra.android.data.network.models.catalogue;

import com.google.gson.annotations.SerializedName;

public class FastPriceFilterResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("value_from")
    private int valueFrom;
    @SerializedName("value_to")
    private int valueTo;

        public String getName() {
        return name;
    }

        public int getValueFrom() {
        return valueFrom;
    }

        public int getValueTo() {
        return valueTo;
    }
}
