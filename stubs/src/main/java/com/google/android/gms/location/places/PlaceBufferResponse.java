/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: the places found by one GeoDataClient.getPlaceById call.
 */
package com.google.android.gms.location.places;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlaceBufferResponse implements Iterable<Place> {

    private final List<Place> mPlaces;

    PlaceBufferResponse(List<Place> places) {
        mPlaces = new ArrayList<>(places);
    }

    @NonNull
    @Override
    public Iterator<Place> iterator() {
        return mPlaces.iterator();
    }

    public void release() {
        mPlaces.clear();
    }
}
