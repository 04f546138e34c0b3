package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of a category path: the category id and its name. toString gives the name, so a list
 * of chains joins into a readable path.
 */
public class Chain implements Parcelable {

    private int id;
    private String name;

    public Chain(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected Chain(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Chain> CREATOR = new Parcelable.Creator<Chain>() {
        @Override
        public Chain createFromParcel(Parcel source) {
            return new Chain(source);
        }

        @Override
        public Chain[] newArray(int size) {
            return new Chain[size];
        }
    };
}
