/*
 * Loads the notification list, sends a notification, and marks notifications as read, all through
 * the API service. List and read-status payloads are unwrapped from `Base` and converted by
 * `NotificationListMapper`. `sendNotification` checks its arguments before it makes any request.
 * It can also take the notification type from a deeplink when no type is given.
 */
package ru.selvatra.android.data.repositoies;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.mapper.DeeplinkUtil;
import ru.selvatra.android.data.mapper.NotificationListMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.models.profile.ProfileNotifications;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;

public class NotificationListRepository implements INotificationListRepository {

    private IBoscoApiService mApiService;

    private NotificationListMapper mNotificationListMapper;

    public NotificationListRepository(IBoscoApiService apiService,
                                      NotificationListMapper mapper) {
        mApiService = apiService;
        mNotificationListMapper = mapper;
    }


    /**
     * The mapper turns the unwrapped network list into domain `NotificationListItem`s.
     */
    @Override
    public Single<List<NotificationListItem>> loadNotificationList() {
        return mApiService.loadNotificationList()
                .map(Base::getData)
                .map(list -> mNotificationListMapper.mapNotificationListItems(list));
    }

    @Override
    public Single<SuccessResponse> sendNotification(String type, String message, String title, String image, String link, String date) {

        // Only sends when the title or the message has text; `TextUtils.isEmpty` treats null and
        // "" alike. For example, a null title with an empty message skips the request entirely.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message)) {
            // Derive the type from the deeplink when none was given
            if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(link)) {
                // Parses the link, resolves it to a screen, then to a type string. This only
                // happens when the type is empty and a link exists; a type that was passed in is
                // kept.
                type = DeeplinkUtil.mapDeeplinkType(DeeplinkUtil.mapDeepLinkToTypeScreen(Uri.parse(link)));
            }
            return mApiService.sendNotification(type, message, title, image, link, date)
                    .map(Base::getData);
        }
        // With no title and no message, the method emits a default `SuccessResponse` without
        // contacting the server.
        return Single.just(new SuccessResponse());
    }

    /**
     * The server answers with the updated notification state, which is mapped in the same way as
     * for a single notification.
     */
    @Override
    public Single<ProfileNotifications> markReadAllNotifications() {
        return mApiService.markReadAllNotifications()
                .map(Base::getData)
                .map(response -> mNotificationListMapper.mapProfileNotifications(response));
    }

    /**
     * Marks one notification by id and returns the resulting `ProfileNotifications`.
     */
    @Override
    public Single<ProfileNotifications> markReadNotification(String id) {
        return mApiService.markReadNotification(id)
                .map(Base::getData)
                .map(response -> mNotificationListMapper.mapProfileNotifications(response));
    }
}
