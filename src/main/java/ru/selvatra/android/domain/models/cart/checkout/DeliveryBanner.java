/*
 * Carries a banner's image and page code as two strings and parcels them in that order, image
 * first.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryBanner implements android.os.Parcelable {

    /**
     * Both fields are set only in the constructors and have no setters.
     */
    private String image;
    private String pageCode;

    public DeliveryBanner(String image, String pageCode) {
        this.image = image;
        this.pageCode = pageCode;
    }

    /**
     * Reads image and then pageCode, mirroring writeToParcel; swapping the order on either side
     * would swap the two values on restore.
     */
    protected DeliveryBanner(Parcel in) {
        image = in.readString();
        pageCode = in.readString();
    }

    public static final Creator<DeliveryBanner> CREATOR = new Creator<DeliveryBanner>() {
        @Override
        public DeliveryBanner createFromParcel(Parcel in) {
            return new DeliveryBanner(in);
        }

        @Override
        public DeliveryBanner[] newArray(int size) {
            return new DeliveryBanner[size];
        }
    };

    public String getImage() {
        return image;
    }

    public String getPageCode() {
        return pageCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(image);
        parcel.writeString(pageCode);
    }
}
