/*
 * Reacts to a broadcast by checking network availability and, when online, loading global counters
 * through the receiver interactor into GlobalInfoUtil. onReceive first keeps the context as a
 * Listener if it implements one, builds a NetworkChecker and injects its fields through the
 * application component. On success the counts and active season are stored first, then the season
 * goes to the listener.
 */
package ru.selvatra.android.presentation.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.network.NetworkChecker;
import ru.selvatra.android.di.receiver.ReceiverModule;
import ru.selvatra.android.domain.receiver.IReceiverInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class InternetReceiver extends BroadcastReceiver {

    @Inject
    IReceiverInteractor mReceiverInteractor;
    @Inject
    GlobalInfoUtil mGlobalInfoUtil;
    @Inject
    RxSchedulersAbs mRxSchedulersAbs;

    private NetworkChecker mNetworkChecker;

    /**
     * Reassigned on every onReceive and null when the context does not implement Listener, in
     * which case the season callback is skipped.
     */
    private Listener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else {
            mListener = null;
        }

        mNetworkChecker = new NetworkChecker(context);

        // Injection runs on every broadcast and must come before loadGlobalInfo, which uses all
        // three injected fields.
        BoscoApp.getApplicationComponent()
                .receiverComponent(new ReceiverModule())
                .inject(this);

        if (isOnline()) {
            loadGlobalInfo();
        }
    }

    /**
     * Relies on mNetworkChecker, which only onReceive creates; calling this before any broadcast
     * throws NullPointerException.
     */
    public boolean isOnline() {
        return mNetworkChecker.isNetworkAvailable();
    }

    private void loadGlobalInfo() {
        mReceiverInteractor.loadGlobalInfo()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .doOnSuccess(globalInfo -> {
                    mGlobalInfoUtil.setBasketCount(globalInfo.getBasketCount());
                    mGlobalInfoUtil.setFavoritesCount(globalInfo.getFavoritesCount());
                    mGlobalInfoUtil.setNotificationCount(globalInfo.getNotificationCount());
                    mGlobalInfoUtil.setActiveSeason(globalInfo.getActiveSeason());
                })
                .subscribe(
                        globalInfo -> {
                            if (mListener != null) {
                                mListener.showSeasonsToBottomBar(globalInfo.getActiveSeason());
                            }
                        },
                        e -> {}
                );
    }

    public interface Listener {

        void showSeasonsToBottomBar(String activeSeason);
    }
}
