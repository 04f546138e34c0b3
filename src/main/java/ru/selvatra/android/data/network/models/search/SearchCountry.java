/*
 * A country row for location search that also serves as a delivery list item, adding an image URL
 * to the id and name it inherits.
 */
package ru.selvatra.android.data.network.models.search;

import com.google.gson.annotations.SerializedName;

import ru.selvatra.android.data.network.models.delivery.DeliveryItem;

public class SearchCountry extends SearchBase implements DeliveryItem {

    @SerializedName("image_url")
    String imageUrl;

    @Override public int getType() {
        return 1;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * This code is separate from getType() and is reached through the DeliveryItem interface
     * rather than SearchBase.
     */
    @Override public int getDeliveryItemType() {
        return 10;
    }
}
