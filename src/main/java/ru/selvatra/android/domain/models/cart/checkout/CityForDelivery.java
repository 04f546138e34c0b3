/*
 * Pairs a city id and name with the delivery types available there, and parcels them as a long, a
 * string and a typed list, in that order.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityForDelivery implements Parcelable {

    private long id;
    private String name;
    private List<DeliveryType> types;

    public CityForDelivery(long id, String name, List<DeliveryType> types) {
        this.id = id;
        this.name = name;
        this.types = types;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DeliveryType> getTypes() {
        return types;
    }

    /**
     * Returns the first type in list order whose selected flag is true, or null if none is
     * selected.
     */
    public DeliveryType getSelectedType() {
        for (DeliveryType type : types) {
            if (type.isSelected())
                return type;
        }

        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.types);
    }

    /**
     * Reads back id, name and types in the order writeToParcel wrote them; the types list is
     * rebuilt as a new ArrayList through DeliveryType.CREATOR.
     */
    protected CityForDelivery(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.types = in.createTypedArrayList(DeliveryType.CREATOR);
    }

    public static final Parcelable.Creator<CityForDelivery> CREATOR = new Parcelable.Creator<CityForDelivery>() {
        @Override
        public CityForDelivery createFromParcel(Parcel source) {
            return new CityForDelivery(source);
        }

        @Override
        public CityForDelivery[] newArray(int size) {
            return new CityForDelivery[size];
        }
    };
}
