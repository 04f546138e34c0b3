/*
 * Base dialog fragment with one positive button, which the subclass identifies through
 * getPositiveId. Clicking it dismisses the dialog and then runs the listener given to
 * setOnPositiveOnClick. That run is immediate, or 20 seconds later if setDelay was called before
 * the view was created. onDetach clears the listener and the button's click handler.
 */
package ru.selvatra.android.presentation.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseAlertFragment extends DialogFragment {

    private View mClickView;
    private CompositeDisposable mCompositeDisposable;
    private OnClickListener mOnPositiveOnClick;
    private Completable mTimer;
    /**
     * Read only in onViewCreated, so setDelay must be called before the dialog's view exists to
     * have any effect.
     */
    private boolean isDelay;

    public void setDelay() {
        isDelay = true;
    }

    public void setOnPositiveOnClick(OnClickListener onPositiveOnClick) {
        mOnPositiveOnClick = onPositiveOnClick;
    }

    @FunctionalInterface
    public interface OnClickListener {
        void onClick();
    }

    protected abstract int getPositiveId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        // Completes after 20 seconds when isDelay is true and at once otherwise; the emitted
        // boolean itself is discarded.
        mTimer = Observable.just(isDelay)
                .delay(isDelay ? 20 : 0, TimeUnit.SECONDS)
                .flatMapCompletable(it -> Completable.complete());
        mClickView = view.findViewById(getPositiveId());
        mClickView.setOnClickListener(v -> {
            // The listener is copied before dismiss() because onDetach sets mOnPositiveOnClick to
            // null, and the delayed callback still needs it.
            OnClickListener listener = mOnPositiveOnClick;
            dismiss();
            // The subscription is not tracked by onDetach, so a callback that is still waiting
            // for its delay runs after the dialog is gone.
            mTimer.subscribe(() -> {
                if (listener != null) listener.onClick();
            });
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDetach() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mClickView.setOnClickListener(null);
        mOnPositiveOnClick = null;
        super.onDetach();
    }
}
