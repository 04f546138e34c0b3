/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: what kind of places autocomplete should find, and in which country. It
 * is handed to the PlacesProvider as it is.
 */
package com.google.android.gms.location.places;

import androidx.annotation.Nullable;

public final class AutocompleteFilter {

    private final int mTypeFilter;
    private final String mCountry;

    private AutocompleteFilter(int typeFilter, String country) {
        mTypeFilter = typeFilter;
        mCountry = country;
    }

    public int getTypeFilter() {
        return mTypeFilter;
    }

    @Nullable
    public String getCountry() {
        return mCountry;
    }

    public static final class Builder {
        private int mTypeFilter;
        private String mCountry;

        public Builder setTypeFilter(int typeFilter) {
            mTypeFilter = typeFilter;
            return this;
        }

        public Builder setCountry(@Nullable String country) {
            mCountry = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(mTypeFilter, mCountry);
        }
    }
}
