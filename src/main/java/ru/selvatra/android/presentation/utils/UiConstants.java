/*
 * Shared UI values: a chat refresh delay, a minimum phone number length, an intent extra key, a
 * card-not-found message, and the ids of the default and geofence notifications and of their
 * channels.
 */
package ru.selvatra.android.presentation.utils;

public class UiConstants {

    public static final int UPDATE_CHAT_SCREEN_DELAY = 5;
    public static final int MIN_PHONE_LENGTH = 5 ;

    public static final String SELECTED_TAB_EXTRA = "selected_tab_extra";

    public static final String BOSCO_FAMILY_CARD_NOT_FOUND_MESSAGE = "Неверный номер карты";

    public static class NotificationIds {
        public static final int DEFAULT = 99;
        public static final int GEOFENCE = 100;
    }

    public static class ChannelIds {
        public static final String DEFAULT = "default_channel";
        public static final String GEOFENCE = "geofence_channel";
    }
}
