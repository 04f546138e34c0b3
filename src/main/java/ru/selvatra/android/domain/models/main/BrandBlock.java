/*
 * Models a brand entry that can be passed through Android Parcels. Six strings are written and
 * read in one fixed order: id, name, filterValue, value, image, categoryId. The Parcel constructor
 * must mirror writeToParcel exactly, or fields shift into each other.
 */
package ru.selvatra.android.domain.models.main;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandBlock implements Parcelable {

    private String id;
    private String name;
    private String filterValue;
    private String value;
    private String image;
    private String categoryId;

    /**
     * Leaves image and categoryId null. Parcel.writeString accepts null and readString returns it
     * as null, so such blocks still survive parceling intact.
     */
    public BrandBlock(String id, String name, String filterValue, String value) {
        this.id = id;
        this.name = name;
        this.filterValue = filterValue;
        this.value = value;
    }

    public BrandBlock(String id, String name, String filterValue, String value, String image, String categoryId) {
        // Delegates the first four fields, so both constructors set them the same way.
        this(id, name, filterValue, value);
        this.image = image;
        this.categoryId = categoryId;
    }

    protected BrandBlock(Parcel in) {
        id = in.readString();
        name = in.readString();
        filterValue = in.readString();
        value = in.readString();
        image = in.readString();
        categoryId = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(filterValue);
        dest.writeString(value);
        dest.writeString(image);
        dest.writeString(categoryId);
    }

    /**
     * Required by Parcelable; newArray only allocates an empty array of the given size.
     */
    public static final Creator<BrandBlock> CREATOR = new Creator<BrandBlock>() {
        @Override
        public BrandBlock createFromParcel(Parcel in) {
            return new BrandBlock(in);
        }

        @Override
        public BrandBlock[] newArray(int size) {
            return new BrandBlock[size];
        }
    };
}
