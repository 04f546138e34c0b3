/*
 * A brand entry that is either a title row or a real brand, marked by type. It sorts by trimmed,
 * case-insensitive name and moves between Android components as a Parcel. The no-arg and name-only
 * constructors make title rows, and the full constructor makes a brand row. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package ru.selvatra.android.domain.models.markets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;

public class Brand implements Parcelable, Comparable<Brand> {

    public static final int IS_TITLE = 0;
    public static final int IS_BRAND = 1;

    private String id;

    private String name;

    private String value;

    private String filterValue;

    private String categoryId;

    private List<CatalogueTabItem> categories;

    /**
     * Holds IS_TITLE or IS_BRAND, fixed by the constructor used and carried through the Parcel.
     */
    private int type;

    public Brand() {
        this.type = IS_TITLE;
    }

    public Brand(String name) {
        this.name = name;
        this.type = IS_TITLE;
    }

    public Brand(String id, String name, String value, String filterValue, String categoryId, List<CatalogueTabItem> categories) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.filterValue = filterValue;
        this.categoryId = categoryId;
        this.categories = categories;
        this.type = IS_BRAND;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    protected Brand(Parcel in) {
        id = in.readString();
        name = in.readString();
        value = in.readString();
        filterValue = in.readString();
        categoryId = in.readString();
        categories = in.createTypedArrayList(CatalogueTabItem.CREATOR);
        type = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<CatalogueTabItem> getCategories() {
        return categories;
    }

    public int getType() {
        return type;
    }

    /**
     * Both names must be non-null, so a title row from the no-arg constructor can't be compared.
     * For example, " Adidas" and "adidas" compare as 0, which makes a TreeSet keep only one of
     * them.
     */
    @Override
    public int compareTo(Brand o) {
        return name.trim().compareToIgnoreCase(o.name.trim());
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(filterValue);
        dest.writeString(categoryId);
        dest.writeTypedList(categories);
        dest.writeInt(type);
    }
}
