/*
 * Immutable notification data assembled through a nested builder. The builder collects values,
 * build() copies them into final fields, and readers get only getters.
 */
package ru.selvatra.android.domain.models;

import android.app.PendingIntent;

import ru.selvatra.android.presentation.utils.UiConstants;

/**
 * What a shown notification needs: its id, channel, title, text and the intent it opens. Built
 * through Builder; id and channel default to the default notification id and channel.
 */
public class NotifyData {

    /**
     * Final and set once from the builder, so a built NotifyData never changes.
     */
    private final int id;
    private final String channelId;
    private final String title;
    private final String text;
    private final PendingIntent pendingIntent;

    /**
     * Copies the builder's current values; changing the builder afterwards does not affect this
     * instance.
     */
    private NotifyData(Builder builder) {
        this.id = builder.id;
        this.channelId = builder.channelId;
        this.title = builder.title;
        this.text = builder.text;
        this.pendingIntent = builder.pendingIntent;
    }

    public int getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public static class Builder {

        private int id;
        /**
         * Starts at the default channel; channelId(...) replaces it, even with null.
         */
        private String channelId = UiConstants.ChannelIds.DEFAULT;
        private String title;
        private String text;
        private PendingIntent pendingIntent;

        /**
         * Private, so builders come only from the two newBuilder methods, which fix the id up
         * front; there is no setter for id.
         */
        private Builder(int id) {
            this.id = id;
        }

        public static Builder newBuilder() {
            // With no id given, the default notification id is used.
            return new Builder(UiConstants.NotificationIds.DEFAULT);
        }

        public static Builder newBuilder(int id) {
            return new Builder(id);
        }

        /**
         * Each setter returns the same builder for chaining, and any value left unset stays null.
         */
        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder pendingIntent(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
            return this;
        }

        /**
         * May be called more than once; each call takes a snapshot of the builder at that moment.
         */
        public NotifyData build() {
            return new NotifyData(this);
        }
    }
}
