/*
 * Three immutable counters: notifications, subscribes and total notifications. They are fixed at
 * construction and exposed only through getters, and the class does not check how they relate to
 * one another.
 */
package ru.selvatra.android.domain.models.profile;

public class ProfileNotifications {
    private int notificationsCount;
    private int subscribesCount;
    private int notificationsTotalCount;

    public ProfileNotifications(int notificationsCount, int subscribesCount, int notificationsTotalCount) {
        this.notificationsCount = notificationsCount;
        this.subscribesCount = subscribesCount;
        this.notificationsTotalCount = notificationsTotalCount;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public int getSubscribesCount() {
        return subscribesCount;
    }

    public int getNotificationsTotalCount() {
        return notificationsTotalCount;
    }
}
