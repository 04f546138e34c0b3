/*
 * Represents a quick price preset with a label and a from/to range, built on AbstractFilter so it
 * can travel in a Parcel and be compared like the other filters. Every instance has the same base
 * fields, the fixed parameter name and the price filter's id, so two presets differ only by name
 * and bounds.
 */
package ru.selvatra.android.domain.models.catalogue.filter;

import android.os.Parcel;

/**
 * A ready-made price range shown as a chip above the list, such as "up to 5000". valueTo 0 means
 * no upper bound. It is matched by name and never shown among the other filters.
 */
public class FastPriceFilter extends AbstractFilter {

    public static final String PARAMETER_NAME = "FAST_PRICE";

    private String name;
    private int valueFrom;
    private int valueTo;

    public FastPriceFilter(String name, int valueFrom, int valueTo) {
        // The preset shares PriceFilter.PRICE_FILTER_ID, which is Integer.MAX_VALUE, instead of
        // taking an id of its own.
        super(PARAMETER_NAME, PriceFilter.PRICE_FILTER_ID);
        this.name = name;
        this.valueFrom = valueFrom;
        this.valueTo = valueTo;
    }

    protected FastPriceFilter(Parcel in) {
        // Reads the base fields first, then name, valueFrom and valueTo, in the same order as
        // writeToParcel.
        super(in);
        name = in.readString();
        valueFrom = in.readInt();
        valueTo = in.readInt();
    }

    public static final Creator<FastPriceFilter> CREATOR = new Creator<FastPriceFilter>() {
        @Override
        public FastPriceFilter createFromParcel(Parcel in) {
            return new FastPriceFilter(in);
        }

        @Override
        public FastPriceFilter[] newArray(int size) {
            return new FastPriceFilter[size];
        }
    };

    @Override
    public int getTypeFilter() {
        return 3;
    }

    public String getName() {
        return name;
    }

    public int getValueFrom() {
        return valueFrom;
    }

    public int getValueTo() {
        return valueTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        FastPriceFilter that = (FastPriceFilter) o;

        // For example, a preset named "up to 5000" with 0..5000 and one with the same name but
        // 1000..5000 are not equal. Position and the selected flag never matter.
        if (valueFrom != that.valueFrom) return false;
        if (valueTo != that.valueTo) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + valueFrom;
        result = 31 * result + valueTo;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeInt(valueFrom);
        dest.writeInt(valueTo);
    }
}
