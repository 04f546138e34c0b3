/*
 * Represents a node in a catalogue tree whose children are nested CatalogueItem objects, parcelled
 * recursively through writeList and readList. hasChildren is fixed at construction from whether
 * the child list was empty.
 */
package ru.selvatra.android.domain.models.catalogue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CatalogueItem implements Parcelable {

    private String name;
    private int id;
    private boolean hasChildren;

    @Override
    public int describeContents() {
        return 0;
    }

    private List<CatalogueItem> items = new ArrayList<>();

    /**
     * Reads in writeToParcel's order. readList appends into the list created by the field
     * initializer, which runs before this body, so items is never null here.
     */
    protected CatalogueItem(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.hasChildren = in.readByte() != 0;
        in.readList(this.items, CatalogueItem.class.getClassLoader());
    }

    /**
     * items must not be null, because isEmpty is called on it. hasChildren is not recomputed if
     * the list is later changed through getItems.
     */
    public CatalogueItem(String name, List<CatalogueItem> items, int id) {
        this.name = name;
        this.id = id;
        this.hasChildren = !items.isEmpty();
        this.items = items;
    }

    public CatalogueItem(String name, int id){
        this(name, new ArrayList<>(), id);
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public List<CatalogueItem> getItems() {
        return items;
    }

    /**
     * Keeps name and id and passes the other two SubCatalogueItem arguments as fixed values.
     */
    public SubCatalogueItem toSubCategoryItem() {
        return new SubCatalogueItem(this.name, id, SubCatalogueItem.EXTRA_OPTION_NOT_SET, 3);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeByte(this.hasChildren ? (byte) 1 : (byte) 0);
        // A null list is written as an empty one, so reading back always yields an empty items
        // list rather than null.
        if (items != null) {
            dest.writeList(this.items);
        }else{
            dest.writeList(new ArrayList<>());
        }
    }

    public static final Parcelable.Creator<CatalogueItem> CREATOR = new Parcelable.Creator<CatalogueItem>() {
        @Override
        public CatalogueItem createFromParcel(Parcel source) {
            return new CatalogueItem(source);
        }

        @Override
        public CatalogueItem[] newArray(int size) {
            return new CatalogueItem[size];
        }
    };
}
