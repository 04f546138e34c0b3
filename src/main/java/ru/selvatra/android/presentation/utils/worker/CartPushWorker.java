/*
 * WorkManager job that shows a cart reminder notification. It first stores the current time as the
 * last cart notification timestamp. It then reads the push text from preferences, falling back to
 * the profile's global info when that read fails with IllegalArgumentException. Its nested Factory
 * gets its three dependencies from the application component and hands them to each worker it
 * creates.
 */
package ru.selvatra.android.presentation.utils.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.network.models.PushResponse;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;

public class CartPushWorker extends RxWorker {
    private NotificationsUtil mNotificationsUtil;
    private IPreferencesRepository mPreferencesRepository;
    private IProfileRepository mProfileRepository;

    public CartPushWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params,
            NotificationsUtil notificationsUtil,
            IPreferencesRepository preferencesRepository,
            IProfileRepository profileRepository
    ) {
        super(appContext, params);

        this.mNotificationsUtil = notificationsUtil;
        mPreferencesRepository = preferencesRepository;
        mProfileRepository = profileRepository;
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        // The timestamp is saved before anything is read, so it is recorded even if loading the
        // text or showing the notification later fails.
        return mPreferencesRepository
                .saveLastShowCartNotificationTimestamp(System.currentTimeMillis())
                .andThen(mPreferencesRepository.getBasketPush())
                .onErrorResumeNext(error -> {
                    // The recovery sits after andThen, so an IllegalArgumentException from the
                    // timestamp save also triggers the global info fallback.
                    if (error instanceof IllegalArgumentException) {
                        return mProfileRepository.loadGlobalInfo()
                                .map(GlobalInfo::getBasketPush);
                    }
                    // Any other error fails the Single, which RxWorker reports as a failed run.
                    return Single.error(error);
                })
                .flatMap(pushResponse -> {
                    // The notification is shown inside flatMap, so success is returned only after
                    // showNotification completes without throwing.
                    this.showNotificationAndStopService(pushResponse);
                    return Single.just(Result.success());
                });
    }

    private void showNotificationAndStopService(PushResponse pushResponse) {
        mNotificationsUtil.showNotification(pushResponse.getTitle(), pushResponse.getMessage());
    }

    /**
     * Builds CartPushWorker instances with constructor arguments that WorkManager's default
     * reflection path cannot supply.
     */
    public static class Factory implements ChildWorkerFactory {
        @Inject
        NotificationsUtil mNotificationsUtil;

        @Inject
        IPreferencesRepository mPreferencesRepository;

        @Inject
        IProfileRepository mProfileRepository;

        public Factory() {
            // Fills the @Inject fields right away, so create() can be called as soon as the
            // constructor returns.
            BoscoApp.getApplicationComponent().inject(this);
        }

        @NonNull
        @Override
        public ListenableWorker create(@NonNull Context appContext, @NonNull WorkerParameters params) {
            return new CartPushWorker(appContext, params, mNotificationsUtil, mPreferencesRepository, mProfileRepository);
        }
    }
}
