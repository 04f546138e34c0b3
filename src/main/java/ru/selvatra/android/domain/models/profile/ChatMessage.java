/*
 * One row in a chat list, with a text payload and a timestamp: a self message, a message or a date
 * row, chosen by type. Equality covers all four fields, so two rows match only when id, type,
 * payload and timestamp all agree.
 */
package ru.selvatra.android.domain.models.profile;

import java.util.Objects;

public class ChatMessage {

    public static final int TYPE_SELF_MESSAGE = 0;
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_DATE = 2;

    private long id;
    private int type;
    private String payload;
    private long timestamp;

    public ChatMessage(long id, int type, String payload, long timestamp) {
        this.id = id;
        this.type = type;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatMessage that = (ChatMessage) o;
        return id == that.id &&
                type == that.type &&
                timestamp == that.timestamp &&
                Objects.equals(payload, that.payload);
    }

    /**
     * Hashes the same four fields as equals, so equal messages always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, payload, timestamp);
    }
}
