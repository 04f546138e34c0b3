/*
 * Listens to the offsets of its AppBarLayout parent and tells one ExpandedListener whenever the
 * visible height crosses the scrim trigger. It registers on attach and unregisters on detach. Each
 * offset goes through setCurrentOffset into updateStatus, which reports only real changes of the
 * expanded flag.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Collapsing toolbar that follows the offset of its AppBarLayout and reports when it passes the
 * scrim trigger: changeStatus(0) while expanded (toolbar hidden), changeStatus(1) once collapsed
 * far enough for the toolbar to show.
 */
public class CustomToolbarLayout extends CollapsingToolbarLayout implements AppBarLayout.OnOffsetChangedListener {

    public static final int STATUS_EXPANDED = 0;
    public static final int STATUS_COLLAPSED = 1;

    private ExpandedListener mExpandedListener;
    private int mCurrentOffset = 0;
    /**
     * Starts true, so the first report can only be a collapse.
     */
    private boolean mIsExpanded = true;

    public CustomToolbarLayout(Context context) {
        super(context);
    }

    public CustomToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpandedListener(ExpandedListener expandedListener) {
        mExpandedListener = expandedListener;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    /**
     * Public, so a caller can also push an offset here directly, outside the AppBarLayout
     * callback.
     */
    public void setCurrentOffset(int offset) {
        mCurrentOffset = offset;
        updateStatus();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // Registration happens only when the direct parent is an AppBarLayout; otherwise no status
        // is ever reported.
        if (parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        // Paired with the registration in onAttachedToWindow, so the AppBarLayout stops calling a
        // detached view.
        if (parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        setCurrentOffset(verticalOffset);
    }

    private void updateStatus() {
        // Before layout the height is 0, and the test below would count as collapsed; returning
        // keeps the initial expanded state.
        if (getHeight() == 0) {
            return;
        }
        // The AppBarLayout offset is 0 when fully expanded and grows negative while collapsing.
        // Example: height 600 and trigger 200 give expanded at offset -300 (300 > 200) and
        // collapsed at -450 (150 is not > 200).
        boolean expanded = getHeight() + mCurrentOffset > getScrimVisibleHeightTrigger();
        if (expanded == mIsExpanded) {
            return;
        }
        mIsExpanded = expanded;
        if (mExpandedListener != null) {
            mExpandedListener.changeStatus(expanded ? STATUS_EXPANDED : STATUS_COLLAPSED);
        }
    }

    public interface ExpandedListener {
        void changeStatus(int status);
    }
}
