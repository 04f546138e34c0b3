package ru.selvatra.android.data.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import ru.selvatra.android.domain.models.profile.ChatMessage;

/**
 * A chat message as polled from the server, keyed by the server's message id, so a message that
 * is polled again replaces its row instead of being stored twice.
 */
@Entity(tableName = "chat_messages")
public class ChatMessageEntity {

    @PrimaryKey
    private long id;

    private int type;
    private String message;
    private long timestamp;

    public ChatMessageEntity(long id, int type, String message, long timestamp) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Ignore
    public ChatMessageEntity(ChatMessage chatMessage) {
        this(chatMessage.getId(), chatMessage.getType(), chatMessage.getPayload(), chatMessage.getTimestamp());
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
