/*
 * Declares the notification-list operations offered to callers: loading or refreshing the list,
 * sending a notification, and marking one or all notifications read, each delivered as an RxJava
 * Single.
 */
package ru.selvatra.android.domain.notification_list;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.models.profile.ProfileNotifications;

public interface INotificationListInteractor {

    Single<List<NotificationListItem>> loadNotificationList();
    Single<List<NotificationListItem>> refreshNotificationList();
    Single<SuccessResponse> sendNotification(String type, String text, String title, String image, String link, String activeTo);
    /**
     * Returns the updated notification list, unlike markReadNotification, which returns the
     * notification counts.
     */
    Single<List<NotificationListItem>> markReadNotificationList(String id);
    Single<ProfileNotifications> markReadAllNotifications();
    Single<ProfileNotifications> markReadNotification(String id);
}
