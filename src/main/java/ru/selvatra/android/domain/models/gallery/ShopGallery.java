package ru.selvatra.android.domain.models.gallery;

import java.util.List;

/**
 * The gallery page: its title and the items shown under it.
 */
public class ShopGallery {

    private String name;
    private List<GalleryItems> items;

    public ShopGallery(String name, List<GalleryItems> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public List<GalleryItems> getItems() {
        return items;
    }
}
