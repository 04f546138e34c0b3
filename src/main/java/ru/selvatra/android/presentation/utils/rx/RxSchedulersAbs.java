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

    public abstract Scheduler getIOScheduler();

    public <T> SingleTransformer<T, T> getIoToUiSingleTransformer() {
        return single -> single
                .subscribeOn(getIOScheduler())
                .observeOn(getMainThreadScheduler());
    }

    public <T> ObservableTransformer<T, T> getIoToUiObservableTransformer() {
        return observable -> observable
                .subscribeOn(getIOScheduler())
                .observeOn(getMainThreadScheduler());
    }

    public CompletableTransformer getIoToUiCompletableTransformer() {
        return completable -> completable
                .subscribeOn(getIOScheduler())
                .observeOn(getMainThreadScheduler());
    }
}
