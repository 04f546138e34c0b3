package ru.selvatra.android.domain.models.main;

/**
 * A star of the stars block: id, name, description text and photo.
 */
public class StarItem {

    private String id;
    private String name;
    private String description;
    private String imageUrl;

    public StarItem(String id, String name, String description, String imageUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
