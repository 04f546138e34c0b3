package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of an order: the server's status id and its display name. The order history also reads
 * it straight from JSON ("id", "name").
 */
public class StatusInfo implements Parcelable {

    /**
     * Status ids as the server sends them.
     */
    public static final String ID_ORDER_CHECK = "N";
    public static final String ID_ORDER_CAN_PAY = "W";
    public static final String ID_ORDER_WAIT_DELIVERY = "D";
    public static final String ID_ORDER_COMPLETE_DELIVERY = "F";
    public static final String ID_ORDER_CANCELED = "C";

    private String id;
    private String name;

    public StatusInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * How the order lists show the status: 0 a highlighted chip (payment awaited), 1 a plain chip
     * (order in progress), 2 text with a marked icon (delivered), 3 text with a plain icon
     * (canceled). -1 for an unknown id, which hides the status.
     */
    public int getType() {
        if (isOrderCanPay()) return 0;
        if (isOrderCheck() || isOrderWaitDelivery()) return 1;
        if (isOrderCompleteDelivery()) return 2;
        if (isOrderCanceled()) return 3;
        return -1;
    }

    public boolean isOrderCheck() {
        return ID_ORDER_CHECK.equals(id);
    }

    public boolean isOrderCanPay() {
        return ID_ORDER_CAN_PAY.equals(id);
    }

    public boolean isOrderWaitDelivery() {
        return ID_ORDER_WAIT_DELIVERY.equals(id);
    }

    public boolean isOrderCompleteDelivery() {
        return ID_ORDER_COMPLETE_DELIVERY.equals(id);
    }

    public boolean isOrderCanceled() {
        return ID_ORDER_CANCELED.equals(id);
    }

    /**
     * The order view shows the progress bar for every status it has a step for, so not for a
     * canceled or unknown one.
     */
    public boolean isNeedShowProgressBar() {
        return isOrderCheck() || isOrderCanPay() || isOrderWaitDelivery() || isOrderCompleteDelivery();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected StatusInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel source) {
            return new StatusInfo(source);
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };
}
