/*
 * District entry for search results and delivery lists, reporting 3 from getType and 12 as its
 * delivery item type.
 */
package ru.selvatra.android.data.network.models.search;

import ru.selvatra.android.data.network.models.delivery.DeliveryItem;

public class SearchDistrict extends SearchBase implements DeliveryItem {

    @Override public int getType() {
        return 3;
    }

    @Override public int getDeliveryItemType() {
        return 12;
    }
}
