package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of a product's category path: the catalogue's chain, with a creator of its own for the
 * product's parcelled lists.
 */
public class Chain extends ru.selvatra.android.domain.models.catalogue.Chain {

    public Chain(int id, String name) {
        super(id, name);
    }

    protected Chain(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<Chain> CREATOR = new Parcelable.Creator<Chain>() {
        @Override
        public Chain createFromParcel(Parcel source) {
            return new Chain(source);
        }

        @Override
        public Chain[] newArray(int size) {
            return new Chain[size];
        }
    };
}
