/*
 * Models a catalogue tab with a name, an id, a list of CatalogueMainItem entries and an active
 * flag that can be toggled through setActive. Name, id and entries go through a Parcel in that
 * order.
 */
package ru.selvatra.android.domain.models.catalogue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CatalogueTabItem implements Parcelable {

    private String name;
    private int catalogueId;
    private List<CatalogueMainItem> items;
    private boolean isActive;

    /**
     * Tab without entries: items is null. isActive is assigned after delegating because the list
     * constructor leaves it false.
     */
    public CatalogueTabItem(String name, int catalogueId, boolean isActive){
        this(name, catalogueId, null);
        this.isActive = isActive;
    }

    public CatalogueTabItem(String name, int catalogueId, List<CatalogueMainItem> items){
        this.name = name;
        this.catalogueId = catalogueId;
        this.items = items;
    }

    /**
     * Reads in writeToParcel's order. isActive is not parcelled, so a restored tab is inactive.
     */
    protected CatalogueTabItem(Parcel in) {
        this.name = in.readString();
        this.catalogueId = in.readInt();
        this.items = in.createTypedArrayList(CatalogueMainItem.CREATOR);
    }

    public String getName() {
        return name;
    }

    public int getCatalogueId() {
        return catalogueId;
    }

    public List<CatalogueMainItem> getItems() {
        return items;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.catalogueId);
        dest.writeTypedList(this.items);
    }

    public static final Parcelable.Creator<CatalogueTabItem> CREATOR = new Parcelable.Creator<CatalogueTabItem>() {
        @Override
        public CatalogueTabItem createFromParcel(Parcel in) {
            return new CatalogueTabItem(in);
        }

        @Override
        public CatalogueTabItem[] newArray(int size) {
            return new CatalogueTabItem[size];
        }
    };
}
