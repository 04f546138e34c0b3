/*
 * Represents one sort option with an int type from the constants below, a display name and a
 * selected flag, and parcels all three fields.
 */
package ru.selvatra.android.domain.models.catalogue;

import android.os.Parcel;
import android.os.Parcelable;

public class SortItem implements Parcelable {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_PRICE_ASC = 1;
    public static final int TYPE_PRICE_DESC = 2;
    public static final int TYPE_NEW = 3;

    private int type;
    private String name;
    private boolean selected;

    /**
     * Unnamed item with an empty name that starts selected, whatever its type.
     */
    public SortItem(int type) {
        this.type = type;
        this.name = "";
        this.selected = true;
    }

    /**
     * A named item starts selected only for TYPE_DEFAULT; for example, TYPE_PRICE_ASC gives
     * selected false.
     */
    public SortItem(int type, String name) {
        this.type = type;
        this.name = name;
        this.selected = type == TYPE_DEFAULT;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * selected is stored as one byte, 1 or 0, and the Parcel constructor reads any nonzero byte
     * back as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected SortItem(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SortItem> CREATOR = new Parcelable.Creator<SortItem>() {
        @Override
        public SortItem createFromParcel(Parcel source) {
            return new SortItem(source);
        }

        @Override
        public SortItem[] newArray(int size) {
            return new SortItem[size];
        }
    };
}
