/*
 * Supplies the real schedulers to RxSchedulersAbs's io-to-main transformers. Work subscribes on
 * Rx's io pool, and results come back on Android's main thread.
 */
package ru.selvatra.android.presentation.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers extends RxSchedulersAbs {

    @Override
    public Scheduler getMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }
}
