package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user. id and street are given at construction; the other parts are
 * set one by one. An address built with no arguments has type TYPE_ADD, the "add address" row of
 * the address list, until it is filled in; one built with an id and street is TYPE_ADDRESS.
 * Metro and housing start empty: an order sends them as they are.
 */
public class DeliveryAddress implements Parcelable {

    public static final int TYPE_ADDRESS = 0;
    public static final int TYPE_ADD = 1;

    private int type;
    private String id;
    private String street;
    private String locationId;
    private String country;
    private String region;
    private String city;
    private String metro = "";
    private String house;
    private String housing = "";
    private String apartment;
    private String zip;

    public DeliveryAddress() {
        this.type = TYPE_ADD;
    }

    public DeliveryAddress(String id, String street) {
        this.type = TYPE_ADDRESS;
        this.id = id;
        this.street = street;
    }

    /**
     * A new address with the same values, so the copy can be edited without touching this one.
     */
    public DeliveryAddress copy() {
        DeliveryAddress copy = new DeliveryAddress(id, street);
        copy.type = type;
        copy.locationId = locationId;
        copy.country = country;
        copy.region = region;
        copy.city = city;
        copy.metro = metro;
        copy.house = house;
        copy.housing = housing;
        copy.apartment = apartment;
        copy.zip = zip;
        return copy;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Type and id only, so a copy or a reloaded instance of a saved address matches it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeliveryAddress that = (DeliveryAddress) o;

        if (type != that.type) return false;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.street);
        dest.writeString(this.locationId);
        dest.writeString(this.country);
        dest.writeString(this.region);
        dest.writeString(this.city);
        dest.writeString(this.metro);
        dest.writeString(this.house);
        dest.writeString(this.housing);
        dest.writeString(this.apartment);
        dest.writeString(this.zip);
    }

    protected DeliveryAddress(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        this.street = in.readString();
        this.locationId = in.readString();
        this.country = in.readString();
        this.region = in.readString();
        this.city = in.readString();
        this.metro = in.readString();
        this.house = in.readString();
        this.housing = in.readString();
        this.apartment = in.readString();
        this.zip = in.readString();
    }

    public static final Parcelable.Creator<DeliveryAddress> CREATOR = new Parcelable.Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel source) {
            return new DeliveryAddress(source);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };
}
