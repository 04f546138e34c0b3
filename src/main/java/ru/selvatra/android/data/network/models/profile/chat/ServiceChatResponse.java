/*
 * Gson-parsed reply with two flags, chat_created and sent, each read through a Lombok getter.
 */
package ru.selvatra.android.data.network.models.profile.chat;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class ServiceChatResponse {
    @Getter
    @SerializedName("chat_created")
    private boolean chatCreated;

    @Getter
    @SerializedName("sent")
    private boolean sent;
}
