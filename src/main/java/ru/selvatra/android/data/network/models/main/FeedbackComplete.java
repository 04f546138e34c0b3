/*
 * Gson target carrying a title and a text, both strings read from keys of the same names.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class FeedbackComplete {

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
