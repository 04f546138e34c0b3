/*
 * A row in the notification feed: either a section title or a notification with text, image, link
 * and dates. The title constructor gives the row type TITLE and marks it read. The other
 * constructors chain into the full one, which also computes isDayOld once from date through
 * Utils.isDayOld. Equality uses only id and read state.
 */
package ru.selvatra.android.domain.models.profile;

import android.text.TextUtils;

import java.util.Objects;

import ru.selvatra.android.presentation.utils.Utils;

public class NotificationListItem {

    public static final int IS_TITLE = 0;
    public static final int IS_NOTIFICATION = 1;

    public static final String TITLE = "title";
    public static final String NEW = "new";
    public static final String FAVORITES = "favorites";
    public static final String CART = "cart";
    public static final String CARDS = "cards";
    public static final String ORDER = "order";
    public static final String BOSCO = "bosco";
    public static final String SALE = "sale";
    public static final String SUBSCRIBE = "subscribe";

    private String id;

    private String type;

    private String title;

    private String text;

    private String image;

    private String link;

    private String activeTo;

    private String date;

    private boolean isRead;

    private boolean isDayOld;

    /**
     * A title row has no id, text, image, link or dates, and starts out read.
     */
    public NotificationListItem(String title) {
        this(null, TITLE, title, null, null, null, null, null, true);
    }

    /**
     * Notifications built here start unread.
     */
    public NotificationListItem(String id, String type, String title, String text, String image, String link, String activeTo, String date) {
        this(id, type, title, text, image, link, activeTo, date, false);
    }

    public NotificationListItem(String id, String type, String title, String text, String image, String link, String activeTo, String date, boolean isRead) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.text = text;
        this.image = image;
        this.link = link;
        this.activeTo = activeTo;
        this.date = date;
        this.isRead = isRead;
        // Evaluated only here; with no setter for date, the value stays as it was computed at
        // construction.
        isDayOld = Utils.isDayOld(date);
    }

    public String getId() {
        return id;
    }

    /**
     * A null or empty type reads as BOSCO, so isTitle treats such rows as notifications.
     */
    public String getType() {
        return TextUtils.isEmpty(type) ? BOSCO : type;
    }

    /**
     * Returns IS_TITLE only when the resolved type equals "title"; any other value, including the
     * BOSCO fallback, gives IS_NOTIFICATION.
     */
    public int isTitle() {
        return TITLE.equals(getType()) ? IS_TITLE : IS_NOTIFICATION;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getActiveTo() {
        return activeTo;
    }

    public String getDate() {
        return date;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isDayOld() {
        return isDayOld;
    }

    /**
     * Because isRead is part of equality and hash, calling setRead changes both, and an unread and
     * a read item with the same id are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationListItem that = (NotificationListItem) o;
        return isRead == that.isRead &&
                Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, isRead);
    }
}
