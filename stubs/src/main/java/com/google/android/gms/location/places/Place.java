/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: a place with its id and position.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    String getId();

    LatLng getLatLng();
}
