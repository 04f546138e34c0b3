package ru.selvatra.android.presentation.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.presentation.utils.worker.CartPushWorker;

/**
 * Watches the whole app going to the background and back. When the app leaves the screen with
 * items in the basket, the cart reminder (CartPushWorker) is scheduled for ten minutes later; coming
 * back before then cancels it.
 */
public class ProcessLifecycleObserver implements LifecycleObserver {

    private static final String CART_PUSH_WORK = "cart_push_work";
    private static final long CART_PUSH_DELAY_MINUTES = 10;

    private final Context mContext;

    public ProcessLifecycleObserver(Context context, Lifecycle lifecycle) {
        mContext = context.getApplicationContext();
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppForeground() {
        WorkManager.getInstance(mContext).cancelUniqueWork(CART_PUSH_WORK);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppBackground() {
        if (BoscoApp.getApplicationComponent().globalInfoUtil().getBasketCount() <= 0) {
            return;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CartPushWorker.class)
                .setInitialDelay(CART_PUSH_DELAY_MINUTES, TimeUnit.MINUTES)
                .build();
        WorkManager.getInstance(mContext)
                .enqueueUniqueWork(CART_PUSH_WORK, ExistingWorkPolicy.REPLACE, request);
    }
}
