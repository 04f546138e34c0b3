/*
 * Shows a cart reminder notification ten minutes after the service is started. onStartCommand()
 * injects the dependencies and then starts an Rx timer. When the timer fires, the current time is
 * saved as the last cart-notification time and the basket push text is read from preferences. If
 * that read fails with IllegalArgumentException, the text comes from the profile's global info
 * instead. Both the success and the error path end with stopSelf(), and onDestroy() disposes any
 * timer that is still pending.
 */
package ru.selvatra.android.presentation.services;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.network.models.PushResponse;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;

public class CartNotificationService extends JobIntentService {

    @Inject
    NotificationsUtil mNotificationsUtil;
    @Inject
    IPreferencesRepository mPreferencesRepository;
    @Inject
    IProfileRepository mProfileRepository;
    /**
     * Holds the only pending timer chain, so each new start can cancel the previous one.
     */
    private Disposable mTimerDisposable;

    private static final String TAG = CartNotificationService.class.getSimpleName();

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Must run before startTimer(), because the timer lambdas use the injected preference,
        // profile and notification fields.
        BoscoApp.getApplicationComponent().inject(this);
        startTimer();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Disposing the timer stops the pending notification when the service is destroyed before
        // the ten minutes have passed.
        Utils.disposeIfCan(mTimerDisposable);
        super.onDestroy();
    }

    private void startTimer() {
        // Cancels the previous chain first, so a second start command restarts the ten-minute wait
        // instead of showing two notifications.
        Utils.disposeIfCan(mTimerDisposable);

        // Send the notification after 10 minutes
        mTimerDisposable = Observable
                .timer(10, TimeUnit.MINUTES)
                .flatMapCompletable(
                        l -> mPreferencesRepository.saveLastShowCartNotificationTimestamp(System.currentTimeMillis())
                )
                .andThen(mPreferencesRepository.getBasketPush())
                .onErrorResumeNext(e -> {
                    // Only IllegalArgumentException from the preference chain falls back to global
                    // info. Any other error goes on to the logging handler below.
                    if (e instanceof IllegalArgumentException) {
                        return mProfileRepository.loadGlobalInfo()
                                .map(GlobalInfo::getBasketPush);
                    }
                    return Single.error(e);
                })
                .subscribe(
                        this::showNotificationAndStopService,
                        e -> {
                            // Errors are logged and the service stops, so no notification is
                            // shown.
                            LogUtil.exception(e);
                            stopSelf();
                        }
                );
    }

    /**
     * Only the success path reaches this method; the error path logs and calls stopSelf() itself.
     */
    private void showNotificationAndStopService(PushResponse message) {
        mNotificationsUtil.showNotification(message.getTitle(), message.getMessage());
        stopSelf();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }
}
