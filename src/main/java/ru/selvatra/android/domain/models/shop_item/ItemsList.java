package ru.selvatra.android.domain.models.shop_item;

import java.util.List;

/**
 * A titled list of products shown on the product card, such as recommendations.
 */
public class ItemsList {

    private String name;
    private List<ShortShopItem> items;

    public ItemsList(String name, List<ShortShopItem> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public List<ShortShopItem> getItems() {
        return items;
    }
}
