/*
 * Holds a delivery calculation result, made of two DeliveryType lists and a banner, as an item of
 * kind 30 in an expandable delivery list.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

import ru.selvatra.android.data.network.models.delivery.ExpandableDeliveryItem;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;

public class CalculateDelivery extends ExpandableDeliveryItem {

    private List<DeliveryType> self;
    private List<DeliveryType> deliveries;
    private DeliveryBanner banner;
    private boolean isEmpty = false;

    /**
     * Marks the result empty and leaves both lists and the banner null, so check isEmpty before
     * reading them.
     */
    public CalculateDelivery() {
        this.isEmpty = true;
    }

    /**
     * isEmpty stays false from its initializer, even when the given lists are empty.
     */
    public CalculateDelivery(List<DeliveryType> self, List<DeliveryType> deliveries, DeliveryBanner banner) {
        this.self = self;
        this.deliveries = deliveries;
        this.banner = banner;
    }

    public List<DeliveryType> getSelf() {
        return self;
    }

    public List<DeliveryType> getDeliveries() {
        return deliveries;
    }

    public DeliveryBanner getBanner() {
        return banner;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    public int getDeliveryItemType() {
        return 30;
    }
}
