/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: the seam the stand-in's answers come from. Nothing is found until a
 * provider is set with Places.setProvider (a test or the shop stand-in's wiring can do it).
 */
package com.google.android.gms.location.places;

import androidx.annotation.Nullable;

import java.util.List;

public interface PlacesProvider {

    /**
     * Predictions for the typed text. The filter is null until the app has set a country.
     */
    List<AutocompletePrediction> getAutocompletePredictions(String query,
            @Nullable AutocompleteFilter filter);

    /**
     * The place with the id, or null when there is none.
     */
    @Nullable
    Place getPlaceById(String placeId);
}
