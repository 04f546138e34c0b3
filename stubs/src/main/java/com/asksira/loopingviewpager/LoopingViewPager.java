/*
 * Stand-in for com.asksira.android:loopingviewpager, which no registry here serves: a ViewPager
 * that wraps round. With a looping LoopingPagerAdapter it opens on the first real page, and when
 * a swipe comes to rest on one of the two copy pages it jumps without animation to the real page
 * the copy shows. getIndicatorCount gives the number of real items, for a page indicator.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            moveOffCopyPage(false);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    moveOffCopyPage(true);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        PagerAdapter old = getAdapter();
        if (old instanceof LoopingPagerAdapter) {
            old.unregisterDataSetObserver(mDataSetObserver);
        }
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter) {
            adapter.registerDataSetObserver(mDataSetObserver);
            moveOffCopyPage(false);
        }
    }

    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * After a swipe the copy before the first page stands for the last item; after new data the
     * pager goes back to the first item.
     */
    private void moveOffCopyPage(boolean afterSwipe) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopingPagerAdapter)
                || !((LoopingPagerAdapter<?>) adapter).isLooping()) {
            return;
        }
        int count = adapter.getCount();
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(afterSwipe ? count - 2 : 1, false);
        } else if (current >= count - 1) {
            setCurrentItem(1, false);
        }
    }
}
