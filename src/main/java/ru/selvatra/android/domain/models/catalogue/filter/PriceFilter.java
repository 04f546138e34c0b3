package ru.selvatra.android.domain.models.catalogue.filter;

import android.os.Parcel;

/**
 * Price range filter. minPrice and maxPrice are the range the server offers, the selected pair is
 * what the user chose, and the borders are the range that counts as "no price limit". The borders
 * start as the filter's own range; an installed filter takes them from the base filter through
 * setBorders. userEdit records whether the selection came from the user.
 */
public class PriceFilter extends AbstractFilter {

    /**
     * Filters are shown sorted by id, so the price filter always comes after the text and colour
     * filters.
     */
    public static final int PRICE_FILTER_ID = Integer.MAX_VALUE;

    private String type;
    private String name;
    private int minPrice;
    private int maxPrice;
    private int step;

    private int selectedMinPrice;
    private int selectedMaxPrice;
    private int minBorderPrice;
    private int maxBorderPrice;
    private boolean userEdit;

    /**
     * The selection and the borders both start at the full range.
     */
    public PriceFilter(String parameterName, String type, String name, int minPrice, int maxPrice, int step) {
        super(parameterName, PRICE_FILTER_ID);
        this.type = type;
        this.name = name;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.step = step;
        this.selectedMinPrice = minPrice;
        this.selectedMaxPrice = maxPrice;
        this.minBorderPrice = minPrice;
        this.maxBorderPrice = maxPrice;
    }

    /**
     * Stands for a missing price filter: empty strings and a 0..0 range. Two empty filters are
     * equal, which is how callers recognise one.
     */
    public static PriceFilter empty() {
        return new PriceFilter("", "", "", 0, 0, 0);
    }

    protected PriceFilter(Parcel in) {
        super(in);
        type = in.readString();
        name = in.readString();
        minPrice = in.readInt();
        maxPrice = in.readInt();
        step = in.readInt();
        selectedMinPrice = in.readInt();
        selectedMaxPrice = in.readInt();
        minBorderPrice = in.readInt();
        maxBorderPrice = in.readInt();
        userEdit = in.readByte() != 0;
    }

    public static final Creator<PriceFilter> CREATOR = new Creator<PriceFilter>() {
        @Override
        public PriceFilter createFromParcel(Parcel in) {
            return new PriceFilter(in);
        }

        @Override
        public PriceFilter[] newArray(int size) {
            return new PriceFilter[size];
        }
    };

    @Override
    public int getTypeFilter() {
        return 2;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getStep() {
        return step;
    }

    public int getSelectedMinPrice() {
        return selectedMinPrice;
    }

    public void setSelectedMinPrice(int selectedMinPrice) {
        this.selectedMinPrice = selectedMinPrice;
    }

    public int getSelectedMaxPrice() {
        return selectedMaxPrice;
    }

    public void setSelectedMaxPrice(int selectedMaxPrice) {
        this.selectedMaxPrice = selectedMaxPrice;
    }

    public int getMinBorderPrice() {
        return minBorderPrice;
    }

    public int getMaxBorderPrice() {
        return maxBorderPrice;
    }

    public void setBorders(int minBorderPrice, int maxBorderPrice) {
        this.minBorderPrice = minBorderPrice;
        this.maxBorderPrice = maxBorderPrice;
    }

    public boolean isUserEdit() {
        return userEdit;
    }

    public void setUserEdit(boolean userEdit) {
        this.userEdit = userEdit;
    }

    /**
     * Puts the selection back to the borders and forgets the user edit.
     */
    public void clearSelectedValues() {
        selectedMinPrice = minBorderPrice;
        selectedMaxPrice = maxBorderPrice;
        userEdit = false;
    }

    /**
     * True when the filter limits nothing: the selection covers the borders, or the filter has no
     * range at all (an empty filter). Only a non-default filter sends price bounds.
     */
    public boolean isDefault() {
        if (minPrice == 0 && maxPrice == 0) return true;
        return selectedMinPrice <= minBorderPrice && selectedMaxPrice >= maxBorderPrice;
    }

    /**
     * The selection, borders and edit flag take no part in equality, so a filter compares equal to
     * the same filter with another selection.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PriceFilter that = (PriceFilter) o;

        if (minPrice != that.minPrice) return false;
        if (maxPrice != that.maxPrice) return false;
        if (step != that.step) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + minPrice;
        result = 31 * result + maxPrice;
        result = 31 * result + step;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeInt(minPrice);
        dest.writeInt(maxPrice);
        dest.writeInt(step);
        dest.writeInt(selectedMinPrice);
        dest.writeInt(selectedMaxPrice);
        dest.writeInt(minBorderPrice);
        dest.writeInt(maxBorderPrice);
        dest.writeByte((byte) (userEdit ? 1 : 0));
    }

    @Override
    public String toString() {
        return "PriceFilter{" +
                "name='" + name + '\'' +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                ", selectedMinPrice=" + selectedMinPrice +
                ", selectedMaxPrice=" + selectedMaxPrice +
                ", userEdit=" + userEdit +
                '}';
    }
}
