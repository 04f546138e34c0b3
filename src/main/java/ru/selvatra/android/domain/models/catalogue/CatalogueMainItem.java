/*
 * Describes a top-level catalogue entry: a name, a header image, category, parent and
 * special-project ids, a containsSubcategories flag and an int type drawn from the constants
 * declared here. The shorter constructors set type to NO_TYPE and leave the other ids at 0.
 * Parcelling carries only name, headerImage and categoryId, and equals and hashCode compare those
 * same three fields.
 */
package ru.selvatra.android.domain.models.catalogue;

import android.os.Parcel;
import android.os.Parcelable;

public class CatalogueMainItem implements Parcelable {

    /**
     * Pattern strings for the named kinds of entry; nothing in this class reads them.
     */
    public static String SPECIAL_PROJECT_PATTERN = "specproject";
    public static String BRANDS_PATTERN = "brand";
    public static String NOVELTIES_PATTERN = "novelties";
    public static String DISCOUNTS_PATTERN = "discounts";

    /**
     * Values stored in type. The one-argument and three-argument constructors both set NO_TYPE.
     */
    public static final int NO_TYPE = 0;
    public static final int NOVELTIES = 1;
    public static final int DISCOUNTS = 2;
    public static final int BRANDS = 3;
    public static final int SPECIAL_PROJECT = 4;

    private String name;
    private String headerImage;
    private int categoryId;
    private int specprojectId;
    private int parentId;
    private boolean containsSubcategories;

    private int type;

    /**
     * Name-only entry: headerImage is null and every id is 0.
     */
    public CatalogueMainItem(String name) {
        this.name = name;
        type = CatalogueMainItem.NO_TYPE;
    }

    public CatalogueMainItem(String name, String headerImage, int categoryId) {
        this.name = name;
        this.headerImage = headerImage;
        this.categoryId = categoryId;
        type = CatalogueMainItem.NO_TYPE;
    }

    /**
     * The only constructor that sets parentId, specprojectId, containsSubcategories, or a type
     * other than NO_TYPE.
     */
    public CatalogueMainItem(String name, String headerImage, int parentId, int categoryId, int specprojectId, int type, boolean containsSubcategories) {
        this.name = name;
        this.headerImage = headerImage;
        this.parentId = parentId;
        this.categoryId = categoryId;
        this.specprojectId = specprojectId;
        this.type = type;
        this.containsSubcategories = containsSubcategories;
    }

    public String getName() {
        return name;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public int getParentId() {
        return parentId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSpecprojectId() {
        return specprojectId;
    }

    public int getType() {
        return type;
    }

    public boolean isContainsSubcategories() {
        return containsSubcategories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only name, headerImage and categoryId, so parentId, specprojectId, type and
     * containsSubcategories come back as 0, NO_TYPE and false after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.headerImage);
        dest.writeInt(this.categoryId);
    }

    protected CatalogueMainItem(Parcel in) {
        this.name = in.readString();
        this.headerImage = in.readString();
        this.categoryId = in.readInt();
    }

    public static final Parcelable.Creator<CatalogueMainItem> CREATOR = new Parcelable.Creator<CatalogueMainItem>() {
        @Override
        public CatalogueMainItem createFromParcel(Parcel source) {
            return new CatalogueMainItem(source);
        }

        @Override
        public CatalogueMainItem[] newArray(int size) {
            return new CatalogueMainItem[size];
        }
    };

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a base one. A null
     * name or headerImage matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CatalogueMainItem that = (CatalogueMainItem) o;

        if (categoryId != that.categoryId) return false;
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        return headerImage != null ? headerImage.equals(that.headerImage) : that.headerImage == null;
    }

    /**
     * Combines the same three fields as equals, counting a null string as 0, so items that are
     * equal share a hash code.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (headerImage != null ? headerImage.hashCode() : 0);
        result = 31 * result + categoryId;
        return result;
    }
}
