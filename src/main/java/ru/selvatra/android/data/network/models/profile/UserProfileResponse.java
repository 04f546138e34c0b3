/*
 * Gson model of the user, with personal fields and the two tokens. Only sex has a setter, so every
 * other field changes only by parsing a new response.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The "user" object of the profile and login responses, tokens included.
 */
public class UserProfileResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("patronymic")
    private String patronymic;
    /**
     * The birth date is kept as the raw JSON string, and any format conversion is up to the
     * caller.
     */
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("sex")
    private String sex;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    /**
     * The tokens arrive in the same object, and a response without them leaves both null.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Lets a caller replace the parsed value before the object is passed on or sent back.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
