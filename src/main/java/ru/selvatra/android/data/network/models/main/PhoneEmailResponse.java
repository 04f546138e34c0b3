/*
 * Gson model of a single contact entry with an id, email, phone, description text and a default
 * flag, exposed through getters only, so values come solely from JSON parsing.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

/**
 * One phone or e-mail contact; the same shape serves both lists of the contacts response.
 */
public class PhoneEmailResponse {

    @SerializedName("id")
    private String id;
    /**
     * Gson sets only the keys present in the JSON, so a missing key leaves this null.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("descriptions")
    private String descriptions;
    /**
     * The JSON key "is_default" maps here, and a missing key leaves it false.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
