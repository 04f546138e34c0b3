/*
 * Holds one gallery description with its image URLs; the list is stored and returned as given, not
 * copied.
 */
package ru.selvatra.android.domain.models.gallery;

import java.util.List;

public class GalleryItems {
    private String description;
    private List<String> imageUrls;

    public GalleryItems(String description, List<String> imageUrls) {
        this.description = description;
        this.imageUrls = imageUrls;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
