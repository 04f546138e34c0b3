/*
 * Reads success as text and reports success only when the value equals "ok".
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class GooglePaySuccessResponse {

    @SerializedName("success")
    private String success;

    public boolean isSuccess() {
        return success.equals("ok");
    }

}
