/*
 * Builds in code a horizontal RecyclerView that fills the width, wraps its content height and
 * snaps to one item at a time. Callers supply only the adapter.
 */
package ru.selvatra.android.presentation.ui.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal banner strip: a RecyclerView that snaps to one page at a time.
 */
public class BannerLayout extends FrameLayout {

    private RecyclerView mRecyclerView;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Overscroll glow is turned off for the strip.
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // After a fling or drag, PagerSnapHelper settles the list so that one item is centred.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
