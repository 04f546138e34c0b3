/*
 * Holds one value of a product's collection, its filter id and its name, and moves it through a
 * Parcel as two strings, id first and name second. Collection writes a list of these with
 * writeTypedList and reads it back through this CREATOR.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a product's collection, such as a season: the filter value id and its name.
 */
public class CollectionItem implements Parcelable {

    private String id;
    private String name;

    public CollectionItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads id then name, the order writeToParcel uses; either may come back null.
     */
    protected CollectionItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CollectionItem> CREATOR = new Parcelable.Creator<CollectionItem>() {
        @Override
        public CollectionItem createFromParcel(Parcel source) {
            return new CollectionItem(source);
        }

        @Override
        public CollectionItem[] newArray(int size) {
            return new CollectionItem[size];
        }
    };
}
