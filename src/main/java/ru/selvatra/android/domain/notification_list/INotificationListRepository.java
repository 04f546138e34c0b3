/*
 * Declares the data-source side of notifications: fetching the list, sending a notification built
 * from type, text, title, image, link and activeTo strings, and marking one or all notifications
 * read, with results delivered as RxJava Singles.
 */
package ru.selvatra.android.domain.notification_list;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.models.profile.ProfileNotifications;

public interface INotificationListRepository {
   Single<List<NotificationListItem>> loadNotificationList();
    public Single<SuccessResponse> sendNotification(String type, String text, String title, String image, String link, String activeTo);
    Single<ProfileNotifications> markReadAllNotifications();
    Single<ProfileNotifications> markReadNotification(String id);
}
