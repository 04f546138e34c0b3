/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: place details by id. The task is complete at once and holds the places
 * that the PlacesProvider set on Places knows; none without one.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class GeoDataClient {

    GeoDataClient() {
    }

    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        PlacesProvider provider = Places.getProvider();
        List<Place> places = new ArrayList<>();
        if (provider != null) {
            for (String placeId : placeIds) {
                Place place = provider.getPlaceById(placeId);
                if (place != null) {
                    places.add(place);
                }
            }
        }
        return Tasks.forResult(new PlaceBufferResponse(places));
    }
}
