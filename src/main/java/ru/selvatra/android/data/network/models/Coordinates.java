/*
 * A latitude and longitude pair that Gson fills from "lat" and "lon", that can travel in a Parcel,
 * and that gives the map clustering library a LatLng.
 */
package ru.selvatra.android.data.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A point on the map. It is also the cluster item that the markets map draws.
 */
public class Coordinates implements Parcelable, ClusterItem {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on each call from the current fields.
        return new LatLng(lat, lon);
    }

    /**
     * Reads must follow writeToParcel's order, lat then lon, or the two values swap.
     */
    protected Coordinates(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public static final Parcelable.Creator<Coordinates> CREATOR = new Parcelable.Creator<Coordinates>() {
        @Override
        public Coordinates createFromParcel(Parcel in) {
            return new Coordinates(in);
        }

        @Override
        public Coordinates[] newArray(int size) {
            return new Coordinates[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(lat);
        parcel.writeDouble(lon);
    }
}
