/*
 * Gson model of a reply whose success key is a boolean; a missing key reads as false.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

}
