/*
 * Holds a delivery address as a country, a city and an optional district, together with the
 * delivery types offered for it. One of those types may be flagged selected. Gson fills the three
 * location fields from the JSON keys country, city and district, while the type list is set
 * separately through setTypes. The object moves between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;

public class Address implements Parcelable {

    @SerializedName("country")
    private SearchCountry mSearchCountry;
    @SerializedName("city")
    private SearchCity mSearchCity;
    @SerializedName("district")
    private SearchDistrict mSearchDistrict;

    /**
     * Starts as an empty list, so on an instance built through the no-arg constructor
     * getSelectedType loops over nothing and returns null.
     */
    private List<DeliveryType> types = new ArrayList<>();

    public Address() {

    }

    /**
     * The district stays null here, as it does with the no-arg constructor until setSearchDistrict
     * is called.
     */
    public Address(SearchCountry searchCountry, SearchCity searchCity) {
        mSearchCountry = searchCountry;
        mSearchCity = searchCity;
        mSearchDistrict = null;
    }

    public Address(SearchCountry searchCountry, SearchCity searchCity, SearchDistrict searchDistrict) {
        mSearchCountry = searchCountry;
        mSearchCity = searchCity;
        mSearchDistrict = searchDistrict;
    }


    public List<DeliveryType> getTypes() {
        return types;
    }

    public void setTypes(List<DeliveryType> types) {
        this.types = types;
    }

    /**
     * Scans in list order and returns the first type whose selected flag is set, or null when none
     * is selected or the list is empty.
     */
    public DeliveryType getSelectedType() {
        for (DeliveryType type : types) {
            if (type.isSelected())
                return type;
        }

        return null;
    }

    public void setSearchCountry(SearchCountry searchCountry) {
        mSearchCountry = searchCountry;
    }

    public void setSearchCity(SearchCity searchCity) {
        mSearchCity = searchCity;
    }

    public void setSearchDistrict(SearchDistrict searchDistrict) {
        mSearchDistrict = searchDistrict;
    }

    public SearchCountry getSearchCountry() {
        return mSearchCountry;
    }

    public SearchCity getSearchCity() {
        return mSearchCity;
    }

    public SearchDistrict getSearchDistrict() {
        return mSearchDistrict;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three location objects go through Java serialization, so their classes must
        // implement Serializable. The type list follows as a typed list that is read back with
        // DeliveryType.CREATOR.
        dest.writeSerializable(this.mSearchCountry);
        dest.writeSerializable(this.mSearchCity);
        dest.writeSerializable(this.mSearchDistrict);
        dest.writeTypedList(this.types);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing either side alone would
     * put values into the wrong fields.
     */
    protected Address(Parcel in) {
        this.mSearchCountry = (SearchCountry) in.readSerializable();
        this.mSearchCity = (SearchCity) in.readSerializable();
        this.mSearchDistrict = (SearchDistrict) in.readSerializable();
        this.types = in.createTypedArrayList(DeliveryType.CREATOR);
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
