package ru.selvatra.android.presentation.utils.rx;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;

/**
 * Transformers that subscribe on the io scheduler and deliver on the main thread. The schedulers
 * come from the subclass, so tests can swap them.
 */
public abstract class RxSchedulersAbs {

    public abstract Scheduler getMainThreadScheduler();

    public abstract Scheduler io();

    public <T> SingleTransformer<T, T> getIoToUiSingleTransformer() {
        return single -> single
                .subscribeOn(io())
                .observeOn(getMainThreadScheduler());
    }

    public <T> ObservableTransformer<T, T> getIoToUiObservableTransformer() {
        return observable -> observable
                .subscribeOn(io())
                .observeOn(getMainThreadScheduler());
    }

    public CompletableTransformer getIoToUiCompletableTransformer() {
        return completable -> completable
                .subscribeOn(io())
                .observeOn(getMainThreadScheduler());
    }
}
