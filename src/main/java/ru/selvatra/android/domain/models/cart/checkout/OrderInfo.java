/*
 * Holds one order's summary: its id, item count, price and discount figures kept as strings,
 * payment flags and link, creation time, a Google Pay price and a bonus value. Every field is
 * fixed at construction except canPay and googlePay, which have setters. The object is Parcelable,
 * with a fixed field order that writeToParcel and the Parcel constructor share.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfo implements Parcelable {

    private String orderId;
    /**
     * The only numeric field, parceled with writeInt. All amounts are strings and are passed
     * through unchanged.
     */
    private int count;
    private String price;
    private String oldPrice;
    private String promoDiscount;
    private String cardDiscount;
    private String fullPrice;
    private boolean canPay;
    private boolean googlePay;
    private String linkPay;
    private String createdAt;
    private String priceForGooglePay;
    private String bonus;

    /**
     * The argument order differs from the field and parcel order. Here googlePay comes after
     * linkPay and createdAt, while writeToParcel places it right after canPay, so callers must
     * follow this signature and not the field list.
     */
    public OrderInfo(String orderId, int count, String price, String oldPrice, String promoDiscount, String cardDiscount, String fullPrice, boolean canPay, String linkPay, String createdAt, boolean googlePay, String priceForGooglePay, String bonus) {
        this.orderId = orderId;
        this.count = count;
        this.price = price;
        this.oldPrice = oldPrice;
        this.promoDiscount = promoDiscount;
        this.cardDiscount = cardDiscount;
        this.fullPrice = fullPrice;
        this.canPay = canPay;
        this.googlePay = googlePay;
        this.linkPay = linkPay;
        this.createdAt = createdAt;
        this.priceForGooglePay = priceForGooglePay;
        this.bonus = bonus;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }

    public String getCardDiscount() {
        return cardDiscount;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public boolean isCanPay() {
        return canPay;
    }

    public String getLinkPay() {
        return linkPay;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isGooglePay() {
        return googlePay;
    }

    public String getPriceForGooglePay() {
        return priceForGooglePay;
    }

    public String getBonus() {
        return bonus;
    }

    /**
     * canPay and googlePay are the only mutable fields, so these payment flags can be turned on or
     * off after the order is built.
     */
    public void setGooglePay(boolean googlePay) {
        this.googlePay = googlePay;
    }

    public void setCanPay(boolean canPay) {
        this.canPay = canPay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence: orderId, count, five price strings, the canPay and googlePay bytes, then
        // linkPay, createdAt, priceForGooglePay and bonus. The Parcel constructor must read in
        // exactly this sequence.
        dest.writeString(this.orderId);
        dest.writeInt(this.count);
        dest.writeString(this.price);
        dest.writeString(this.oldPrice);
        dest.writeString(this.promoDiscount);
        dest.writeString(this.cardDiscount);
        dest.writeString(this.fullPrice);
        // Each boolean becomes one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.canPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.googlePay ? (byte) 1 : (byte) 0);
        dest.writeString(this.linkPay);
        dest.writeString(this.createdAt);
        dest.writeString(this.priceForGooglePay);
        dest.writeString(this.bonus);
    }

    protected OrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.count = in.readInt();
        this.price = in.readString();
        this.oldPrice = in.readString();
        this.promoDiscount = in.readString();
        this.cardDiscount = in.readString();
        this.fullPrice = in.readString();
        this.canPay = in.readByte() != 0;
        this.googlePay = in.readByte() != 0;
        this.linkPay = in.readString();
        this.createdAt = in.readString();
        this.priceForGooglePay = in.readString();
        this.bonus = in.readString();
    }

    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
