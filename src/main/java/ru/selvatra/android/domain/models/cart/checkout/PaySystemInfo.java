/*
 * Wraps a payment system's name as a single string and parcels it on its own, so writeToParcel and
 * the Parcel constructor each handle only that one value.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public class PaySystemInfo implements Parcelable {

    /**
     * Set only by the constructors; there is no setter, so a different name needs a new instance.
     */
    private String name;

    public PaySystemInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    protected PaySystemInfo(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<PaySystemInfo> CREATOR = new Parcelable.Creator<PaySystemInfo>() {
        @Override
        public PaySystemInfo createFromParcel(Parcel source) {
            return new PaySystemInfo(source);
        }

        @Override
        public PaySystemInfo[] newArray(int size) {
            return new PaySystemInfo[size];
        }
    };
}
