/*
 * Holds a capital's id, name, image list, description, country text and a list of ShortShopItem
 * entries, and lets the whole object pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence.
 */
package ru.selvatra.android.domain.models.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class CapitalDetail implements Parcelable {

    private String id;
    private String name;
    private List<String> images;
    private String description;
    private String coutry;
    private List<ShortShopItem> items;

    /**
     * Builds a placeholder that holds only the id. The text fields are null and both lists start
     * empty and mutable, so callers can read them without null checks.
     */
    public CapitalDetail(String id) {
        this(id, null, new ArrayList<>(), null, null, new ArrayList<>());
    }

    public CapitalDetail(String id, String name, List<String> images, String description, String coutry, List<ShortShopItem> items) {
        this.id = id;
        this.name = name;
        this.images = images;
        this.description = description;
        this.coutry = coutry;
        this.items = items;
    }

    protected CapitalDetail(Parcel in) {
        id = in.readString();
        name = in.readString();
        images = in.createStringArrayList();
        description = in.readString();
        coutry = in.readString();
        items = in.createTypedArrayList(ShortShopItem.CREATOR);
    }

    public static final Creator<CapitalDetail> CREATOR = new Creator<CapitalDetail>() {
        @Override
        public CapitalDetail createFromParcel(Parcel in) {
            return new CapitalDetail(in);
        }

        @Override
        public CapitalDetail[] newArray(int size) {
            return new CapitalDetail[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public String getCoutry() {
        return coutry;
    }

    public List<ShortShopItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; swapping two lines would load one field's value into another.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeStringList(images);
        dest.writeString(description);
        dest.writeString(coutry);
        dest.writeTypedList(items);
    }
}
