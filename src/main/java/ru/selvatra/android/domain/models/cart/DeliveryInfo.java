/*
 * Parcelable record of how a placed order is delivered. All seven fields are set once, in the
 * constructor or from a Parcel, and are exposed only through getters. Its one piece of logic uses
 * the delivery type key to decide whether the order can be tracked.
 */
package ru.selvatra.android.domain.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvatra.android.domain.models.delivery.Delivery;

/**
 * Delivery of a placed order, with every field kept as the server's string. deliveryType is one
 * of the Delivery type keys.
 */
public class DeliveryInfo implements Parcelable {

    /**
     * There are no setters, so these values change only by building a new instance.
     */
    private String name;
    private String price;
    private String address;
    private String deliveryType;
    private String deliveryTypeId;
    private String date;
    private String time;

    /**
     * Seven string parameters in a row, so the compiler cannot catch two swapped arguments. The
     * order is name, price, address, type, type id, date, time.
     */
    public DeliveryInfo(String name, String price, String address, String deliveryType,
                        String deliveryTypeId, String date, String time) {
        this.name = name;
        this.price = price;
        this.address = address;
        this.deliveryType = deliveryType;
        this.deliveryTypeId = deliveryTypeId;
        this.date = date;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    /**
     * Orders sent by courier or to a pick-up point travel with a carrier and can be tracked. A shop
     * pick-up cannot.
     */
    public boolean isDeliverySupportTracking() {
        // The constant is the receiver of equals, so a null deliveryType gives false rather than
        // an exception. Matching is exact and case-sensitive, so any key other than these three,
        // including an unknown one, counts as not trackable.
        return Delivery.TYPE_COURIER.equals(deliveryType)
                || Delivery.TYPE_COURIER_VIP.equals(deliveryType)
                || Delivery.TYPE_PICK_POINT.equals(deliveryType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor's read order field for field; changing one
     * without the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.address);
        dest.writeString(this.deliveryType);
        dest.writeString(this.deliveryTypeId);
        dest.writeString(this.date);
        dest.writeString(this.time);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them, and null fields stay null.
     */
    protected DeliveryInfo(Parcel in) {
        this.name = in.readString();
        this.price = in.readString();
        this.address = in.readString();
        this.deliveryType = in.readString();
        this.deliveryTypeId = in.readString();
        this.date = in.readString();
        this.time = in.readString();
    }

    /**
     * Required by Parcelable for unparceling; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<DeliveryInfo> CREATOR = new Parcelable.Creator<DeliveryInfo>() {
        @Override
        public DeliveryInfo createFromParcel(Parcel source) {
            return new DeliveryInfo(source);
        }

        @Override
        public DeliveryInfo[] newArray(int size) {
            return new DeliveryInfo[size];
        }
    };
}
