/*
 * Keeps the location of a previous order as an id plus a country, city and district, and passes it
 * between components as a Parcelable. The fields are package-private, so code in the same package
 * can read or assign them directly, besides using the getters.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;

public class LastOrderLocation implements Parcelable {

    String locationId;
    SearchCountry country;
    SearchCity city;
    SearchDistrict district;

    /**
     * Leaves every field null.
     */
    public LastOrderLocation() {
    }

    public LastOrderLocation(String locationId, SearchCountry country, SearchCity city, SearchDistrict district) {
        this.locationId = locationId;
        this.country = country;
        this.city = city;
        this.district = district;
    }

    public String getLocationId() {
        return locationId;
    }

    public SearchCountry getCountry() {
        return country;
    }

    public SearchCity getCity() {
        return city;
    }

    public SearchDistrict getDistrict() {
        return district;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first as a string, and the three location objects follow through Java
        // serialization, so their classes must implement Serializable. The Parcel constructor
        // reads them back in the same order and casts each result.
        dest.writeString(this.locationId);
        dest.writeSerializable(this.country);
        dest.writeSerializable(this.city);
        dest.writeSerializable(this.district);
    }

    protected LastOrderLocation(Parcel in) {
        this.locationId = in.readString();
        this.country = (SearchCountry) in.readSerializable();
        this.city = (SearchCity) in.readSerializable();
        this.district = (SearchDistrict) in.readSerializable();
    }

    public static final Parcelable.Creator<LastOrderLocation> CREATOR = new Parcelable.Creator<LastOrderLocation>() {
        @Override
        public LastOrderLocation createFromParcel(Parcel source) {
            return new LastOrderLocation(source);
        }

        @Override
        public LastOrderLocation[] newArray(int size) {
            return new LastOrderLocation[size];
        }
    };
}
