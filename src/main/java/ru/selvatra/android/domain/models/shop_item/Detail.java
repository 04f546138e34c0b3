/*
 * Describes one named characteristic of a shop item whose value is either text or a number. The
 * type field records which constructor was used, so isText and isNumeric can tell the two apart.
 * As a Parcelable it writes all four fields and reads them back in the same order.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

public class Detail implements Parcelable {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_NUMERIC = 1;

    private String name;
    private String strValue;
    private double numeric;
    private int type;

    /**
     * A text detail leaves numeric at 0.0, so callers should check isText or isNumeric before
     * reading a value.
     */
    public Detail(String name, String strValue) {
        this.name = name;
        this.strValue = strValue;
        this.type = TYPE_TEXT;
    }

    /**
     * A numeric detail leaves strValue null, so getStringValue returns null for it.
     */
    public Detail(String name, double numeric) {
        this.name = name;
        this.numeric = numeric;
        this.type = TYPE_NUMERIC;
    }

    public String getName() {
        return name;
    }

    public String getStringValue() {
        return strValue;
    }

    public double getNumericValue() {
        return numeric;
    }

    public boolean isText() {
        return type == TYPE_TEXT;
    }

    public boolean isNumeric() {
        return type == TYPE_NUMERIC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.strValue);
        dest.writeDouble(this.numeric);
        dest.writeInt(this.type);
    }

    /**
     * Reads must follow writeToParcel exactly: name, string value, number, type. Reordering either
     * side shifts every later field.
     */
    protected Detail(Parcel in) {
        this.name = in.readString();
        this.strValue = in.readString();
        this.numeric = in.readDouble();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<Detail> CREATOR = new Parcelable.Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel source) {
            return new Detail(source);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };
}
