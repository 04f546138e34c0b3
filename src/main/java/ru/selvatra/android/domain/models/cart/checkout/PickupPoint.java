/*
 * Models a pickup point that is shown on a map as a PickupClusterItem and passed between Android
 * components as a Parcelable. The public constructor fills every field except
 * distanceToMyLocation, which is set afterwards through setDistanceToMyLocation. writeToParcel and
 * the Parcel constructor must handle fields in the same order. copy builds a new instance from the
 * getters.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import ru.selvatra.android.presentation.mvp.cart.checkout.models.PickupClusterItem;

public class PickupPoint implements PickupClusterItem, Parcelable {

    private LatLng coordinate;

    private String id;
    private String name;
    private String description;
    private String phone;
    private String site;
    private String workTime;
    private String storageCondition;
    private String information;

    private List<DeliveryTime.Item> dates;

    /**
     * Stays 0.0 until setDistanceToMyLocation is called; it survives a Parcel round trip but is
     * not carried over by copy.
     */
    private double distanceToMyLocation;

    /**
     * Argument order differs from the Parcel order, and distanceToMyLocation is left at 0.0 here.
     */
    public PickupPoint(String id, String name, String description, String phone,
                       String site, String workTime, String storageCondition, String information,
                       LatLng coordinate,
                       List<DeliveryTime.Item> dates) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.phone = phone;
        this.site = site;
        this.workTime = workTime;
        this.coordinate = coordinate;
        this.dates = dates;
        this.storageCondition = storageCondition;
        this.information = information;
    }

    public void setDistanceToMyLocation(double distance) {
        distanceToMyLocation = distance;
    }

    public double getDistanceToMyLocation() {
        return distanceToMyLocation;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getSite() {
        return site;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getInformation() {
        return information;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }

    public List<DeliveryTime.Item> getDates() {
        return dates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: eight strings, then the coordinate, the distance and the
     * dates list. The Parcel constructor reads in exactly this order, so a new field must be added
     * at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.phone);
        dest.writeString(this.site);
        dest.writeString(this.workTime);
        dest.writeString(this.storageCondition);
        dest.writeString(this.information);
        dest.writeParcelable(this.coordinate, flags);
        dest.writeDouble(this.distanceToMyLocation);
        dest.writeTypedList(this.dates);
    }

    /**
     * Reads back in writeToParcel's order. A null dates list written by writeTypedList comes back
     * as null from createTypedArrayList.
     */
    protected PickupPoint(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.phone = in.readString();
        this.site = in.readString();
        this.workTime = in.readString();
        this.storageCondition = in.readString();
        this.information = in.readString();
        this.coordinate = in.readParcelable(LatLng.class.getClassLoader());
        this.distanceToMyLocation = in.readDouble();
        this.dates = in.createTypedArrayList(DeliveryTime.Item.CREATOR);
    }

    /**
     * Passes the getters' values to the public constructor, so the coordinate and dates list are
     * the same objects as in this point. distanceToMyLocation starts again at 0.0 rather than
     * taking this point's value.
     */
    public PickupPoint copy() {
        return new PickupPoint(
                this.getId(),
                this.getName(),
                this.getDescription(),
                this.getPhone(),
                this.getSite(),
                this.getWorkTime(),
                this.getStorageCondition(),
                this.getInformation(),
                this.getCoordinate(),
                this.getDates()
        );
    }

    public static final Parcelable.Creator<PickupPoint> CREATOR = new Parcelable.Creator<PickupPoint>() {
        @Override
        public PickupPoint createFromParcel(Parcel source) {
            return new PickupPoint(source);
        }

        @Override
        public PickupPoint[] newArray(int size) {
            return new PickupPoint[size];
        }
    };

    /**
     * Supplies the PickupClusterItem position from the same coordinate that getCoordinate returns.
     */
    @Override
    public LatLng getPosition() {
        return coordinate;
    }
}
