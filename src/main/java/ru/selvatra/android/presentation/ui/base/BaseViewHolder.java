/*
 * Base RecyclerView holder that binds an item by sending clicks on the whole row to an optional
 * item listener. It keeps a per-holder CompositeDisposable, which is cleared when the holder
 * leaves the window. It can run a pulse animation on the view returned by getAnimationView, and it
 * tracks whether that pulse is running. An attach flag changes only through onAttachToWindow and
 * onDetachFromWindow.
 */
package ru.selvatra.android.presentation.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class BaseViewHolder<Item> extends RecyclerView.ViewHolder {

    protected CompositeDisposable compositeDisposable;
    private Resources mResources;
    private OnItemClickListener<Item> mOnItemClickListener;
    private boolean mIsAnimated = false;
    private ObjectAnimator mPulseAnimator;
    private boolean isAttachToWindow = false;

    public BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    public BaseViewHolder(View itemView, OnItemClickListener<Item> onItemClickListener) {
        super(itemView);
        compositeDisposable = new CompositeDisposable();
        this.mOnItemClickListener = onItemClickListener;
        // Resources come from the application context, so the string helpers do not depend on the
        // item view's context.
        mResources = itemView.getContext().getApplicationContext().getResources();
    }

    protected String getString(@StringRes int strRes) {
        return mResources.getString(strRes);
    }

    protected String getString(@StringRes int strRes, Object... format) {
        return mResources.getString(strRes, format);
    }

    protected OnItemClickListener<Item> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    protected <T extends View> T findViewById(int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * Removes the row click listener set in bind, along with its reference to the bound item.
     */
    public void unbind() {
        itemView.setOnClickListener(null);
    }

    public void bind(Item item) {
        // The lambda captures this item, so clicks report the item from the latest bind. Setting
        // the listener makes the row clickable even when the item listener is null, in which case
        // a click does nothing.
        itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
        });
    }

    public boolean isAnimated() {
        return mIsAnimated;
    }

    /**
     * true starts a pulse; false stops any pulse and resets the scale to 1. When getAnimationView
     * returns null, nothing happens.
     */
    public void showAnimation(boolean isNeedStart) {
        final View animationView = getAnimationView();
        if (animationView == null) {
            return;
        }

        mIsAnimated = isNeedStart;
        if (!isNeedStart) {
            // Both view property animations and the stored ObjectAnimator are cancelled. The scale
            // is then forced back to 1, because a cancel leaves the view at whatever scale it had
            // reached.
            animationView.animate().cancel();
            if (mPulseAnimator != null) {
                mPulseAnimator.cancel();
                mPulseAnimator = null;
            }
            animationView.clearAnimation();
            animationView.setScaleX(1f);
            animationView.setScaleY(1f);
            return;
        }

        // Scales from the current value to 1.25 over 500 ms. A repeat count of 3 with REVERSE
        // gives four runs (up, down, up, down), so the pulse ends back at its starting scale after
        // 2000 ms.
        final ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(animationView,
                PropertyValuesHolder.ofFloat("scaleX", 1.25f),
                PropertyValuesHolder.ofFloat("scaleY", 1.25f));
        oa.setDuration(500);
        oa.setRepeatCount(3);
        oa.setRepeatMode(ValueAnimator.REVERSE);
        // Keeps mIsAnimated in step with the animator, so isAnimated turns false by itself when
        // the pulse ends or is cancelled.
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mIsAnimated = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsAnimated = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                mIsAnimated = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mPulseAnimator = oa;
        oa.start();
    }

    protected View getAnimationView() {
        return null;
    }

    public void bind(Item item, Object payload) {

    }

    protected void setVisibilityText(TextView textView, String text) {
        // Null or empty text hides the view with gone instead of showing an empty line.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            Utils.visible(textView);
        } else {
            Utils.gone(textView);
        }
    }

    public void reset() {

    }

    public boolean isAttachToWindow() {
        return isAttachToWindow;
    }

    public void onAttachToWindow() {
        isAttachToWindow = true;
    }

    public void onDetachFromWindow() {
        // clear disposes the current subscriptions but, unlike dispose, keeps the container usable
        // for new ones.
        compositeDisposable.clear();
        isAttachToWindow = false;
    }

}
