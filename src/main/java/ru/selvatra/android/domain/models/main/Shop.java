/*
 * Holds one shop's id, name, address and picture link and lets it travel between Android
 * components in a Parcel. writeToParcel and the Parcel constructor are a pair: four strings
 * written and read back in the same order.
 */
package ru.selvatra.android.domain.models.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop of the chain: id, name, street address and a picture.
 */
public class Shop implements Parcelable {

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

    /**
     * Reads the fields in the order writeToParcel writes them; swapping two lines in only one of
     * them would put, for example, the name into address.
     */
    protected Shop(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel in) {
            return new Shop(in);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };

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

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(imageUrl);
    }
}
