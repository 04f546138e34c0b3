/*
 * Holds the buyer's name, phone and email of an order, set once in the constructor and only read
 * afterwards, and carries them between Android components as a Parcelable.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Buyer contact details of a placed order, as strings exactly as sent.
 */
public class UserInfo implements Parcelable {

    private String fullName;
    private String phone;
    private String email;

    public UserInfo(String fullName, String phone, String email) {
        this.fullName = fullName;
        this.phone = phone;
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: name, phone, then
        // email. All three are strings, so a mismatch would not fail but would silently swap
        // fields, for example putting the phone into fullName.
        dest.writeString(this.fullName);
        dest.writeString(this.phone);
        dest.writeString(this.email);
    }

    protected UserInfo(Parcel in) {
        this.fullName = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
    }

    /**
     * The Android framework calls this to rebuild a UserInfo from a Parcel, and newArray lets it
     * unparcel arrays of them.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
