/*
 * Base MVP presenter that owns the bound view, a per-bind CompositeDisposable and the Rx
 * schedulers. bindView and unbindView bracket the view's lifetime. firstBindView runs once per
 * presenter lifetime until destroyView re-arms it. Every view interaction goes through viewCall,
 * which calls the view only when checkVisible passes. onError and the loading transformers route
 * errors and loading state to the view through that same gate.
 */
package ru.selvatra.android.presentation.mvp.base;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import ru.selvatra.android.data.models.ArgumentException;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.data.network.NoConnectionException;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.Supplier;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public abstract class BasePresenter<View extends BaseView> {

    /**
     * Starts true; cleared after the first bind and set again only by destroyView or
     * setFirstAttach.
     */
    protected boolean isFirstAttach;

    private View mView;

    protected CompositeDisposable mCompositeDisposable;

    protected final RxSchedulersAbs mRxSchedulersAbs;

    public BasePresenter(RxSchedulersAbs rxSchedulersAbs) {
        this.mRxSchedulersAbs = rxSchedulersAbs;
        isFirstAttach = true;
    }

    public void setFirstAttach(boolean isFirstAttach) {
        this.isFirstAttach = isFirstAttach;
    }

    public void bindView(View view) {
        mView = view;
        // A new composite on each bind; subscriptions added earlier were cleared by unbindView.
        mCompositeDisposable = new CompositeDisposable();
        // Hidden on bind so a view re-attached mid-request does not keep a stale spinner.
        mView.hideLoading();
        if (isFirstAttach) {
            firstBindView(view);
            isFirstAttach = false;
        }
    }

    public void unbindView() {
        if (mCompositeDisposable != null) {
            // clear disposes current subscriptions but leaves the composite usable; the view
            // reference is then dropped, so later viewCall calls do nothing.
            mCompositeDisposable.clear();
        }
        mView = null;
    }

    public void resetResources() {
        // Cancels running subscriptions while keeping the view bound; cleanDisposable does the
        // same.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void destroyView() {
        // Re-arms firstBindView for the next bindView.
        isFirstAttach = true;
    }

    protected View getView() {
        return mView;
    }

    protected void hideKeyboard() {
        viewCall(() -> viewCall(() -> getView().hideKeyboard()));
    }

    protected void loadInfo() {
    }

    /**
     * Errors are always logged first. The first matching instanceof branch wins, so order matters
     * if a type matches several. Argument and illegal-state errors are ignored, and any unlisted
     * type is only logged.
     */
    protected void onError(Throwable throwable) {
        LogUtil.localException(throwable);
        if (throwable instanceof NoConnectionException) {
            String errorMessage = ((NoConnectionException) throwable).getError();

            viewCall(() -> getView().showConnectAlert(errorMessage));
        } else if (throwable instanceof NetworkException) {
            NetworkException networkException = (NetworkException) throwable;

            viewCall(() -> getView().showErrorMessage(networkException.getErrors()));
        } else if (throwable instanceof SocketTimeoutException) {

            viewCall(() -> getView().showNetworkError());
        } else if (throwable instanceof ArgumentException) {
            // ignored
        } else if (throwable instanceof IllegalArgumentException) {
            // ignored
        } else if (throwable instanceof IllegalStateException) {
            // ignored
        } else if (throwable instanceof NullPointerException) {

            viewCall(() -> getView().showNetworkError());
        }
    }

    protected void firstBindView(View view) {

    }

    protected <T> SingleTransformer<T, T> loadingSingleCompose() {
        // doOnEvent already hides loading on both success and error; doOnError hides it once more
        // on failure.
        return observable -> observable.doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                .doOnEvent((requestResponse, throwable) -> viewCall(() -> getView().hideLoading()))
                .doOnError(throwable -> viewCall(() -> getView().hideLoading()));
    }

    /**
     * Hides loading on each emitted item, on error and on completion.
     */
    protected <T> ObservableTransformer<T, T> loadingObservableCompose() {
        return observable -> observable.doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                .doOnNext(requestResponse -> viewCall(() -> getView().hideLoading()))
                .doOnError(throwable -> viewCall(() -> getView().hideLoading()))
                .doOnComplete(() -> viewCall(() -> getView().hideLoading()));
    }

    /**
     * A Completable has no item event, so loading is hidden only on error or completion.
     */
    protected CompletableTransformer loadingCompletableCompose() {
        return observable -> observable.doOnSubscribe(disposable -> viewCall(() -> getView().showLoading()))
                .doOnError(throwable -> viewCall(() -> getView().hideLoading()))
                .doOnComplete(() -> viewCall(() -> getView().hideLoading()));
    }

    /**
     * Hidden from Kotlin, so Kotlin lambdas resolve to the ViewAction overload; Java still calls
     * it.
     */
    @kotlin.Deprecated(message = "Kotlin calls the ViewAction form", level = kotlin.DeprecationLevel.HIDDEN)
    protected void viewCall(Runnable action) {
        if (checkVisible()) {
            action.run();
        }
    }

    /**
     * Passes the bound view to the action instead of having it call getView.
     */
    protected void viewCall(ViewAction<View> action) {
        if (checkVisible()) {
            action.call(mView);
        }
    }

    protected interface ViewAction<V> {
        void call(V view);
    }

    @kotlin.Deprecated(message = "Kotlin calls the ViewAction form", level = kotlin.DeprecationLevel.HIDDEN)
    protected Object viewCall(Supplier<Object> action) {
        if (checkVisible()) {
            return action.get();
        }
        return null;
    }

    /**
     * An activity view counts as visible as soon as it is bound. A fragment defers to its own
     * check. Any other view type counts as not visible, so every viewCall on it is skipped.
     */
    protected boolean checkVisible() {
        if (mView == null) {
            return false;
        }
        boolean isCheck;
        isCheck = mView instanceof BaseActivity;


        if (mView instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) mView;
            isCheck = fragment.checkVisible();
        }
        return isCheck;
    }

    public void cleanDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Before the first bindView there is no composite, so the disposable is not tracked.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

}
