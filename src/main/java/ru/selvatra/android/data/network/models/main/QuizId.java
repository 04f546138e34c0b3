/*
 * Wraps a quiz id string so it can be read from JSON and also passed between Android components as
 * a Parcelable.
 */
package ru.selvatra.android.data.network.models.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuizId implements Parcelable {

    @SerializedName("id")
    private String id;

    public QuizId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the single string back in the order writeToParcel wrote it, so adding a field means
     * changing both methods in step.
     */
    protected QuizId(Parcel in) {
        id = in.readString();
    }

    public static final Parcelable.Creator<QuizId> CREATOR = new Parcelable.Creator<QuizId>() {
        @Override
        public QuizId createFromParcel(Parcel in) {
            return new QuizId(in);
        }

        @Override
        public QuizId[] newArray(int size) {
            return new QuizId[size];
        }
    };

    /**
     * Zero, since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
    }
}
