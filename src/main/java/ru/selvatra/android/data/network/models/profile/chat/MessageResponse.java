/*
 * Holds one chat message parsed by Gson: the sender type, a unique id, a timestamp and the text,
 * each read through a Lombok getter.
 */
package ru.selvatra.android.data.network.models.profile.chat;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class MessageResponse {
    /**
     * Known values for the type field. The field stays a raw string, so a value outside these two
     * still passes through.
     */
    public static final String TYPE_VISITOR = "visitor";
    public static final String TYPE_OPERATOR = "operator";

    @Getter
    @SerializedName("type")
    private String type;

    @Getter
    @SerializedName("unique_id")
    private long uniqueId;

    @Getter
    @SerializedName("timestamp")
    private long timestamp;

    @Getter
    @SerializedName("message")
    private String message;
}
