/*
 * Holds the title and message of a push payload as Gson reads them, and either is null when its
 * key is missing.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class PushResponse {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
