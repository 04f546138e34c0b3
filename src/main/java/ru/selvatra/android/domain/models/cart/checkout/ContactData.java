/*
 * Parcelable record of the buyer's contact details. Name and surname can be changed through
 * setters, while phone and email are fixed by the constructor or a parcel.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The buyer's contact details entered at checkout.
 */
public class ContactData implements Parcelable {

    private String name;
    private String surname;
    private String phone;
    private String email;

    public ContactData(String name, String surname, String phone, String email) {
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.email = email;
    }

    /**
     * Reads name, surname, phone and email, in the same order writeToParcel writes them.
     */
    protected ContactData(Parcel in) {
        name = in.readString();
        surname = in.readString();
        phone = in.readString();
        email = in.readString();
    }

    public static final Creator<ContactData> CREATOR = new Creator<ContactData>() {
        @Override
        public ContactData createFromParcel(Parcel in) {
            return new ContactData(in);
        }

        @Override
        public ContactData[] newArray(int size) {
            return new ContactData[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * Phone and email have no setters, so they change only by building a new ContactData.
     */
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

    /**
     * Keep this order in step with the Parcel constructor; null strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(surname);
        dest.writeString(phone);
        dest.writeString(email);
    }
}
