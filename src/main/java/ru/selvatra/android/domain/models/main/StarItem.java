/*
 * Holds one star's id, name, description and photo link and makes it Parcelable, so it can be put
 * into a Bundle or Intent. The Parcel constructor rebuilds an instance by reading the four strings
 * in exactly the order writeToParcel writes them.
 */
package ru.selvatra.android.domain.models.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A star of the stars block: id, name, description text and photo.
 */
public class StarItem implements Parcelable {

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

    /**
     * The order must stay id, name, description, imageUrl to match writeToParcel; a string written
     * as null comes back as null.
     */
    protected StarItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android looks up this static field, named CREATOR, to unparcel the class.
     */
    public static final Creator<StarItem> CREATOR = new Creator<StarItem>() {
        @Override
        public StarItem createFromParcel(Parcel in) {
            return new StarItem(in);
        }

        @Override
        public StarItem[] newArray(int size) {
            return new StarItem[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }
}
