/*
 * Handles Firebase Cloud Messaging callbacks. onCreate() injects the dependencies and creates the
 * CompositeDisposable that every subscription in this class is added to. A new token is saved to
 * preferences, then sent to the profile backend, and is also passed to the Mindbox SDK. An
 * incoming message shows the default notification only when the active-notification preference is
 * true. mapNotificationToDomain() turns a message into fields for the notification list repository
 * and increases the global notification count when the server accepts it.
 */
package ru.selvatra.android.presentation.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cloud.mindbox.mobile_sdk.Mindbox;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class FcmPushService extends FirebaseMessagingService {

    @Inject
    NotificationsUtil mNotificationsUtil;
    @Inject
    IPreferencesRepository mPreferencesRepository;
    @Inject
    IProfileRepository mProfileRepository;
    @Inject
    INotificationListRepository mNotificationListRepository;
    @Inject
    RxSchedulersAbs mRxSchedulersAbs;
    @Inject
    GlobalInfoUtil mGlobalInfoUtil;

    /**
     * Created in onCreate() and cleared in onDestroy(). Every subscription started by this service
     * is added here so it can be cancelled together.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        BoscoApp.getApplicationComponent().inject(this);
        // Must exist before onNewToken() or onMessageReceived() add subscriptions to it.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        saveFcmTokenToPrefsAndSendToServer(refreshedToken);
        // Mindbox is updated right away, without waiting for the local save and server upload
        // above to finish.
        Mindbox.INSTANCE.updatePushToken(getApplicationContext(), refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // When the flag is false, filter() ends without a value, so no notification is shown.
        // Errors from reading the preference are only logged.
        mCompositeDisposable.add(mPreferencesRepository.getIsActiveNotification()
                .filter(isActive -> isActive)
                .doOnSuccess(o -> mNotificationsUtil.showDefaultNotification(message))
                .subscribe(o -> {}, LogUtil::exception)
        );
    }

    @NonNull
    private Completable mapNotificationToDomain(RemoteMessage message) {
        String type = null;
        String title = null;
        String description = null;
        String image = null;
        String link = null;
        String activeTo = null;

        String messageBody = null;
        String messageTitle = null;
        RemoteMessage.Notification notification = message.getNotification();
        Map<String, String> messageData = message.getData();

        if (notification != null) {
            messageBody = notification.getBody();
            messageTitle = notification.getTitle();
        }

        if (!messageData.isEmpty()) {
            type = messageData.get("type");
            description = TextUtils.isEmpty(messageBody) ? messageData.get("body") : messageBody;
            title = TextUtils.isEmpty(messageTitle) ? messageData.get("title") : messageTitle;

            image = messageData.get("image");
            link = messageData.get("link");
            activeTo = messageData.get("active_to");
        } else {
            description = messageBody;
            title = messageTitle;
        }

        return mNotificationListRepository.sendNotification(type, description, title, image, link, activeTo)
                .compose(single -> single
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(response -> {
                            if (response.isSuccess()) {
                                mGlobalInfoUtil.increaseNotificationCount();
                            }
                        })
                        .observeOn(Schedulers.io())
                )
                .toCompletable();
    }

    private void saveFcmTokenToPrefsAndSendToServer(String refreshedToken) {
        // The server receives the token under "push_token" and the fixed value "fcm" under
        // "push_service".
        Map<String, String> params = new HashMap<>();
        params.put("push_token", refreshedToken);
        params.put("push_service", "fcm");

        mCompositeDisposable.add(mPreferencesRepository
                .saveFcmToken(refreshedToken)
                .andThen(mProfileRepository.sendFcmToken(params))
                .subscribeOn(mRxSchedulersAbs.io())
                .doOnError(LogUtil::exception)
                .subscribe(() -> {}, throwable -> {})
        );
    }

    @Override
    public void onDestroy() {
        // clear() disposes all pending work but leaves the container usable; the null check covers
        // the case where onCreate() never set the field.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }
}
