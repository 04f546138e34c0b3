/*
 * Pairs a sex id with the string resource of its label and sends both through a Parcel as two
 * ints. Equality and the hash code depend only on the id, so two instances with id FEMALE are
 * equal even if their nameRes differ, and they compare correctly wherever they were created.
 */
package ru.selvatra.android.domain.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's sex: id 0 for male and 1 for female, with the string resource of its name.
 */
public class Sex implements Parcelable {

    public static final int MALE = 0;
    public static final int FEMALE = 1;

    private int id;
    private int nameRes;

    public Sex(int id, int nameRes) {
        this.id = id;
        this.nameRes = nameRes;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Sex sex = (Sex) o;

        return id == sex.id;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, so MALE hashes to 0 and FEMALE to 1.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.nameRes);
    }

    protected Sex(Parcel in) {
        this.id = in.readInt();
        this.nameRes = in.readInt();
    }

    public static final Parcelable.Creator<Sex> CREATOR = new Parcelable.Creator<Sex>() {
        @Override
        public Sex createFromParcel(Parcel source) {
            return new Sex(source);
        }

        @Override
        public Sex[] newArray(int size) {
            return new Sex[size];
        }
    };
}
