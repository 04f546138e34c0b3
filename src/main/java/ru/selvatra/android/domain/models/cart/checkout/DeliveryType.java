/*
 * Describes one delivery option at checkout: its price, notes, optional shop, date and time slot
 * lists, and several boolean flags. It extends Delivery, passing price, name, type and note to the
 * superclass while keeping its own copies. The selected flag starts false and changes only through
 * setSelected; that flag is how Address and CityForDelivery find the chosen option. getName
 * rebuilds the display name from the raw name and the fitting flag on each call.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.domain.models.delivery.Delivery;

public class DeliveryType extends Delivery implements Parcelable {

    /**
     * Marker text that getName strips from the raw name and adds back depending on fitting.
     */
    private final String fittingPattern = "(с примеркой)";


    private String id;
    private String minPrice;
    private String name;
    private String type;
    private String note;
    private PickupPoint shop;
    private boolean fitting;
    private boolean selected;
    private List<DeliveryTime.Item> dates;
    private List<DeliveryTime.Item> times;
    private boolean needCall;
    private boolean requireDate;
    private boolean requireTime;
    private String storageCondition;
    private String information;

    /**
     * times is not a parameter: it always starts as an empty list here, and only the Parcel
     * constructor can give it other contents.
     */
    public DeliveryType(String id, String name, String type, String note, PickupPoint shop, boolean fitting, String minPrice, String storageCondition, String information, List<DeliveryTime.Item> dates, boolean needCall, boolean requireDate, boolean requireTime) {
        super(minPrice, name, type, note);
        this.id = id;
        this.name = name;
        this.type = type;
        this.note = note;
        this.shop = shop;
        this.fitting = fitting;
        this.minPrice = minPrice;
        this.dates = dates;
        this.storageCondition = storageCondition;
        this.information = information;
        this.times = new ArrayList<>();
        this.needCall = needCall;
        this.requireDate = requireDate;
        this.requireTime = requireTime;
    }

    public List<DeliveryTime.Item> getTimes() {
        return times;
    }

    public List<DeliveryTime.Item> getDates() {
        return dates;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        // Removes every occurrence of the marker and trims, then adds the marker back after a
        // space only if fitting is true. For example, with fitting true a raw name "Courier"
        // becomes "Courier" followed by a space and the marker. With fitting false, "Courier" plus
        // the marker becomes plain "Courier".
        StringBuilder stringBuilder = new StringBuilder(name.replace(fittingPattern, "").trim());

        if (isFitting()) {
            stringBuilder.append(" ").append(fittingPattern);
        }

        return stringBuilder.toString();
    }

    public PickupPoint getShop() {
        return shop;
    }

    public String getTitleMap() {
        // Switches on the int from the inherited getType(), not on this class's type string. Codes
        // 0 and 3 map to fixed uppercase headings, and every other code falls back to getName().
        switch (getType()) {
            case 0:
                return "ПУНКТЫ САМОВЫВОЗА";
            case 3:
                return "ПУНКТЫ ВЫДАЧИ";
            default:
                return getName();
        }
    }

    public String getMinPrice() {
        return minPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isFitting() {
        return fitting;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNeedCall() {
        return needCall;
    }

    public boolean isRequireTime() {
        return requireTime;
    }

    public boolean isRequireDate() {
        return requireDate;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getInformation() {
        return information;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.minPrice);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.note);
        dest.writeParcelable(this.shop, flags);
        dest.writeByte(this.fitting ? (byte) 1 : (byte) 0);
        // minPrice is written a second time here. The Parcel constructor reads it at both
        // positions, so the two sides must keep this exact sequence.
        dest.writeString(this.minPrice);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.dates);
        dest.writeTypedList(this.times);
        dest.writeByte(this.needCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.requireDate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.requireTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.storageCondition);
        dest.writeString(this.information);
    }

    protected DeliveryType(Parcel in) {
        // The superclass gets nulls for all four of its constructor arguments; only the fields
        // declared in this class are restored from the parcel.
        super(null, null, null, null);
        this.id = in.readString();
        this.minPrice = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.note = in.readString();
        this.shop = in.readParcelable(PickupPoint.class.getClassLoader());
        this.fitting = in.readByte() != 0;
        this.minPrice = in.readString();
        // selected is restored as well, so the chosen option survives parceling.
        this.selected = in.readByte() != 0;
        this.dates = in.createTypedArrayList(DeliveryTime.Item.CREATOR);
        this.times = in.createTypedArrayList(DeliveryTime.Item.CREATOR);
        this.needCall = in.readByte() != 0;
        this.requireDate = in.readByte() != 0;
        this.requireTime = in.readByte() != 0;
        this.storageCondition = in.readString();
        this.information = in.readString();
    }

    public static final Parcelable.Creator<DeliveryType> CREATOR = new Parcelable.Creator<DeliveryType>() {
        @Override
        public DeliveryType createFromParcel(Parcel source) {
            return new DeliveryType(source);
        }

        @Override
        public DeliveryType[] newArray(int size) {
            return new DeliveryType[size];
        }
    };
}
