/*
 * Bundles the delivery types offered at checkout with a banner and a list of limitation texts, and
 * moves them between components as a Parcelable.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Deliveries implements Parcelable {
    private List<DeliveryType> deliveryTypes;
    private DeliveryBanner deliveryBanner;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so it comes back as a
     * new ArrayList of strings.
     */
    private List<String> limitations;

    public Deliveries(List<DeliveryType> deliveryTypes, DeliveryBanner deliveryBanner, List<String> limitations) {
        this.deliveryTypes = deliveryTypes;
        this.deliveryBanner = deliveryBanner;
        this.limitations = limitations;
    }

    public List<DeliveryType> getDeliveryTypes() {
        return deliveryTypes;
    }

    public DeliveryBanner getDeliveryBanner() {
        return deliveryBanner;
    }

    public List<String> getLimitations() {
        return limitations;
    }

    /**
     * Reads in the same order writeToParcel writes: the type list first, then the banner, then the limitations.
     */
    public Deliveries(Parcel in) {
        deliveryTypes = in.createTypedArrayList(DeliveryType.CREATOR);
        deliveryBanner = in.readParcelable(DeliveryBanner.class.getClassLoader());
        limitations = in.createStringArrayList();
    }

    public static final Creator<Deliveries> CREATOR = new Creator<Deliveries>() {
        @Override
        public Deliveries createFromParcel(Parcel in) {
            return new Deliveries(in);
        }

        @Override
        public Deliveries[] newArray(int size) {
            return new Deliveries[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the wire format that the Parcel constructor reads. A null banner is
        // written as a null marker and read back as null by readParcelable.
        parcel.writeTypedList(deliveryTypes);
        parcel.writeParcelable(deliveryBanner, i);
        parcel.writeStringList(limitations);
    }
}
