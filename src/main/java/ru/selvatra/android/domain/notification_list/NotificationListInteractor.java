/*
 * Keeps the last loaded notification list in memory so that one item can be marked read locally
 * without reloading. Loading and refreshing fetch from the repository and store the result in
 * mCachedList. markReadNotificationList asks the repository to mark the item, pushes the returned
 * total count to GlobalInfoUtil on the main thread, then sets the read flag on the matching cached
 * item and returns the cached list, so it needs a prior successful load.
 */
package ru.selvatra.android.domain.notification_list;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.models.profile.ProfileNotifications;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public class NotificationListInteractor implements INotificationListInteractor {


    private INotificationListRepository mNotificationListRepository;
    /**
     * Null until the first load completes; replaced by every successful refresh and by
     * markReadNotificationList.
     */
    private List<NotificationListItem> mCachedList;
    private GlobalInfoUtil mGlobalInfoUtil;

    public NotificationListInteractor(INotificationListRepository notificationListRepository,
                                      GlobalInfoUtil globalInfoUtil) {
        mNotificationListRepository = notificationListRepository;
        mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public Single<List<NotificationListItem>> loadNotificationList() {
        // There is no cache lookup here: loading always goes to the repository, exactly like
        // refreshing.
        return refreshNotificationList();
    }

    @Override
    public Single<List<NotificationListItem>> refreshNotificationList() {
        return mNotificationListRepository.loadNotificationList()
                .map(mCachedList -> {
                    this.mCachedList = mCachedList;
                    return mCachedList;
                });
    }

    @Override
    public Single<SuccessResponse> sendNotification(String type, String text, String title, String image, String link, String activeTo) {
        return mNotificationListRepository.sendNotification(type, text, title, image, link, activeTo);
    }

    @Override
    public Single<List<NotificationListItem>> markReadNotificationList(String id) {
        // The count update is moved onto the main thread, and the chain is then moved back to the
        // io scheduler, so the list search below runs off the main thread.
        return markReadNotification(id)
                .compose(upstream -> upstream.observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(profileNotifications -> mGlobalInfoUtil.setNotificationCount(profileNotifications.getNotificationsTotalCount()))
                        .observeOn(Schedulers.io()))
                .map(profileNotifications -> mCachedList)
                .map(notificationsList -> {
                    for (NotificationListItem item : notificationsList) {
                        // Stops at the first item whose id equals the given one; if none matches,
                        // the list comes back unchanged.
                        if (item.getId().equals(id)) {
                            item.setRead(true);
                            break;
                        }
                    }
                    return notificationsList;
                })
                .map(mCachedList -> {
                    this.mCachedList = mCachedList;
                    return mCachedList;
                });
    }

    @Override
    public Single<ProfileNotifications> markReadAllNotifications() {
        // Updates only the global count; read flags in the cached list are left as they were.
        return mNotificationListRepository.markReadAllNotifications()
                .compose(upstream -> upstream.observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(profileNotifications -> mGlobalInfoUtil.setNotificationCount(profileNotifications.getNotificationsTotalCount()))
                        .observeOn(Schedulers.io()));
    }

    @Override
    public Single<ProfileNotifications> markReadNotification(String id) {
        // Goes straight to the repository without touching the global count or the cache;
        // markReadNotificationList adds both on top of this call.
        return mNotificationListRepository.markReadNotification(id);
    }




}
