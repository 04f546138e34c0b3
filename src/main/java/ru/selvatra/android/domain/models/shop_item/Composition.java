/*
 * Holds a composition or care heading with its list of values and carries both through a Parcel.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One composition or care entry of a product: a heading such as "Состав" and its values.
 */
public class Composition implements Parcelable {

    private String name;
    private List<String> values;

    public Composition(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeStringList stores the size followed by each string, and stores a null list as a
        // null marker.
        dest.writeStringList(this.values);
    }

    protected Composition(Parcel in) {
        this.name = in.readString();
        // createStringArrayList builds a new ArrayList from that data, so after unparcelling
        // values is a fresh list, and a list written as null comes back null.
        this.values = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Composition> CREATOR = new Parcelable.Creator<Composition>() {
        @Override
        public Composition createFromParcel(Parcel source) {
            return new Composition(source);
        }

        @Override
        public Composition[] newArray(int size) {
            return new Composition[size];
        }
    };
}
