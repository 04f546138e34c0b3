package ru.selvatra.android.domain.models.main;

/**
 * A shop of the chain: id, name, street address and a picture.
 */
public class Shop {

    private String id;
    private String name;
    private String address;
    private String imageUrl;

    public Shop(String id, String name, String address, String imageUrl) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
