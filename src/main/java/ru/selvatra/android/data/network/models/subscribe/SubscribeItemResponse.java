/*
 * Gson model holding the "success" string read from a subscribe response.
 */
package ru.selvatra.android.data.network.models.subscribe;

import com.google.gson.annotations.SerializedName;

public class SubscribeItemResponse {

    @SerializedName("success")
    private String success;

    public String getSuccess() {
        return success;
    }

}
