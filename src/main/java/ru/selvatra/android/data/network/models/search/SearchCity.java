/*
 * City entry in search results that is also a delivery item, adding a country id and value-based
 * equality over id, name and type.
 */
package ru.selvatra.android.data.network.models.search;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import ru.selvatra.android.data.network.models.delivery.DeliveryItem;

public class SearchCity extends SearchBase implements DeliveryItem {

    final public int MOSCOW_OVER_MKAD_ID = 2609;

    @Override public int getType() {
        return 2;
    }

    @Getter
    @Setter
    @SerializedName("country_id")
    String countryId;

    /**
     * Parses the inherited string id, so a null or non-numeric id throws NumberFormatException;
     * for example, id "2609" returns true.
     */
    public boolean isMoscowOverMKAD() {
        return Integer.parseInt(id) == MOSCOW_OVER_MKAD_ID;
    }

    @Override public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SearchCity that = (SearchCity) o;

        // countryId is not compared, so two cities that differ only in country are equal; a null
        // id throws NullPointerException here.
        return getId().equals(that.getId()) && getName().equals(that.getName()) && getType() == that.getType();
    }

    @Override public int getDeliveryItemType() {
        return 11;
    }
}
