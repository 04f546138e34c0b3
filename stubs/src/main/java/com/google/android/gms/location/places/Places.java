/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves. Its answers come from the PlacesProvider set here; with none set every
 * search finds nothing.
 */
package com.google.android.gms.location.places;

import android.content.Context;

import androidx.annotation.Nullable;

public final class Places {

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private static volatile PlacesProvider sProvider;

    private Places() {
    }

    public static void setProvider(@Nullable PlacesProvider provider) {
        sProvider = provider;
    }

    @Nullable
    static PlacesProvider getProvider() {
        return sProvider;
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}
