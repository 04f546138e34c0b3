/*
 * Pairs a shop gallery with a list of shop-city text blocks; both are stored as given and exposed
 * only through getters.
 */
package ru.selvatra.android.domain.models.gallery;

import java.util.List;

import ru.selvatra.android.domain.models.main.TextBlock;

public class Gallery {

    private ShopGallery gallery;
    private List<TextBlock> shopCities;

    public Gallery(ShopGallery gallery, List<TextBlock> shopCities) {
        this.gallery = gallery;
        this.shopCities = shopCities;
    }

    public ShopGallery getGallery() {
        return gallery;
    }

    public List<TextBlock> getShopCities() {
        return shopCities;
    }
}
