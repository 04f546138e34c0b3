/*
 * Carries the user's personal data and session tokens; it is built empty and filled through
 * setters, copied with the copy constructor and passed between Android components in a Parcel.
 * writeToParcel and the Parcel constructor must list the eleven fields in the same order, with sex
 * nested as its own Parcelable. isEmpty tells whether any identity is present at all.
 */
package ru.selvatra.android.domain.models.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * The signed-in user's data and session tokens. It is kept in preferences as Gson JSON, so field
 * names are the stored keys. code holds a confirmation code on its way to the server.
 */
public class UserProfile implements Parcelable {

    private String id;
    private String accessToken;
    private String refreshToken;
    private String name;
    private String surname;
    private String patronymic;
    private Sex sex;
    private String birthDate;
    private String phone;
    private String email;
    private String code;

    /**
     * Leaves every field null, so isEmpty is true; Gson can build instances through this no-arg
     * constructor.
     */
    public UserProfile() {
    }

    /**
     * A field-by-field copy. The Sex instance is shared, which is safe because Sex is never
     * changed.
     */
    public UserProfile(UserProfile other) {
        // other must not be null, because its fields are read directly; the string fields are
        // shared, but strings cannot change, so a later setter on the copy leaves the original as
        // it was.
        this.id = other.id;
        this.accessToken = other.accessToken;
        this.refreshToken = other.refreshToken;
        this.name = other.name;
        this.surname = other.surname;
        this.patronymic = other.patronymic;
        this.sex = other.sex;
        this.birthDate = other.birthDate;
        this.phone = other.phone;
        this.email = other.email;
        this.code = other.code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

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

    public String getPatronymic() {
        return patronymic;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public Sex getSex() {
        return sex;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A profile with neither an id nor an access token belongs to nobody.
     */
    public boolean isEmpty() {
        // Both must be missing: a profile with an id but a null or zero-length access token is
        // still not empty, and so is one with a token but no id.
        return TextUtils.isEmpty(id) && TextUtils.isEmpty(accessToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.accessToken);
        dest.writeString(this.refreshToken);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.patronymic);
        // writeParcelable writes the class name before the Sex data, and a null sex is written as
        // a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.sex, flags);
        dest.writeString(this.birthDate);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.code);
    }

    /**
     * Reads in exactly the order of writeToParcel; a field added to one must be added to the other
     * at the same place, or every later field shifts.
     */
    protected UserProfile(Parcel in) {
        this.id = in.readString();
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.name = in.readString();
        this.surname = in.readString();
        this.patronymic = in.readString();
        // Sex's class loader is passed so that the class name written by writeParcelable can be
        // resolved while unparcelling.
        this.sex = in.readParcelable(Sex.class.getClassLoader());
        this.birthDate = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
