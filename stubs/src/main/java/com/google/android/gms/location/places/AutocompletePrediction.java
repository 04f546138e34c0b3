/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: one autocomplete answer.
 */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

public interface AutocompletePrediction {

    String getPlaceId();

    /**
     * The whole description; the style marks the part that matched the query.
     */
    CharSequence getFullText(@Nullable CharacterStyle matchStyle);
}
