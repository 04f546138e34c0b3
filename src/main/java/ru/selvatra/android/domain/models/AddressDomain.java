/*
 * Parcelable holder for an address being entered. Two of its six string fields come from the
 * constructor and the rest through setters, and all six travel together through a Parcel.
 */
package ru.selvatra.android.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A street picked in the address search with the house details the user types in: metro, house,
 * housing and flat. id and name are the street's.
 */
public class AddressDomain implements Parcelable {

    private String id;
    private String name;
    private String metro;
    private String house;
    private String housing;
    private String flat;

    /**
     * Only id and name are set here; metro, house, housing and flat stay null until their setters
     * run.
     */
    public AddressDomain(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getHousing() {
        return housing;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back in the same
     * order, and changing one without the other shifts every later field. writeString accepts
     * null, so unset house details come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.metro);
        dest.writeString(this.house);
        dest.writeString(this.housing);
        dest.writeString(this.flat);
    }

    /**
     * Reached only through CREATOR, to rebuild an instance from a parcel written by writeToParcel.
     */
    protected AddressDomain(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.metro = in.readString();
        this.house = in.readString();
        this.housing = in.readString();
        this.flat = in.readString();
    }

    /**
     * Android looks up this static CREATOR to unparcel the class. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<AddressDomain> CREATOR = new Parcelable.Creator<AddressDomain>() {
        @Override
        public AddressDomain createFromParcel(Parcel source) {
            return new AddressDomain(source);
        }

        @Override
        public AddressDomain[] newArray(int size) {
            return new AddressDomain[size];
        }
    };
}
