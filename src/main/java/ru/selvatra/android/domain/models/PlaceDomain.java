package ru.selvatra.android.domain.models;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place suggested by the places autocomplete, or an address found for a map position. The
 * description may be styled, so it is kept as a CharSequence. A place built from an address alone
 * has no id. The position is filled in later, once the place details arrive.
 */
public class PlaceDomain {

    private String placeId;
    private CharSequence description;
    private LatLng position;

    public PlaceDomain(String placeId, CharSequence description) {
        this.placeId = placeId;
        this.description = description;
    }

    public PlaceDomain(CharSequence description) {
        this(null, description);
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getDescription() {
        return description;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
