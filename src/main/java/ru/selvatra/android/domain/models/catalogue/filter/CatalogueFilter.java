/*
 * Groups the text and colour filter lists of one response so they can pass through a Parcel as one
 * object. Both lists are written as typed lists in a fixed order, text first and colour second,
 * and the Parcel constructor reads them back in that order.
 */
package ru.selvatra.android.domain.models.catalogue.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The text and colour filters of one catalogue response. Both lists are kept by reference.
 */
public class CatalogueFilter implements Parcelable {

    private List<TextFilter> textFilters;
    private List<ColorFilter> colorFilters;

    public CatalogueFilter(List<TextFilter> textFilters, List<ColorFilter> colorFilters) {
        this.textFilters = textFilters;
        this.colorFilters = colorFilters;
    }

    /**
     * createTypedArrayList rebuilds each element through TextFilter.CREATOR or ColorFilter.CREATOR
     * into a new list, so the unparceled lists are not the original instances. A null list written
     * by writeTypedList comes back as null.
     */
    protected CatalogueFilter(Parcel in) {
        textFilters = in.createTypedArrayList(TextFilter.CREATOR);
        colorFilters = in.createTypedArrayList(ColorFilter.CREATOR);
    }

    public static final Creator<CatalogueFilter> CREATOR = new Creator<CatalogueFilter>() {
        @Override
        public CatalogueFilter createFromParcel(Parcel in) {
            return new CatalogueFilter(in);
        }

        @Override
        public CatalogueFilter[] newArray(int size) {
            return new CatalogueFilter[size];
        }
    };

    public List<TextFilter> getTextFilters() {
        return textFilters;
    }

    public List<ColorFilter> getColorFilters() {
        return colorFilters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep text before colour here, or the Parcel constructor would read colour data with the
        // text creator.
        dest.writeTypedList(textFilters);
        dest.writeTypedList(colorFilters);
    }
}
