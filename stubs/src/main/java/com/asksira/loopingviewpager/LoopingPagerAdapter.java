/*
 * Stand-in for com.asksira.android:loopingviewpager, which no registry here serves: a pager
 * adapter over a list that, when infinite and holding more than one item, adds a copy of the last
 * item before the first page and a copy of the first after the last, so LoopingViewPager can wrap
 * round. Pages are built by inflateView and filled by bindView, which get the list position.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    private static final int VIEW_TYPE = 0;

    protected Context context;
    private List<T> mItemList;
    private final boolean mIsInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        mItemList = itemList == null ? new ArrayList<>() : itemList;
        mIsInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public void setItemList(List<T> itemList) {
        mItemList = itemList == null ? new ArrayList<>() : itemList;
        notifyDataSetChanged();
    }

    public T getItem(int listPosition) {
        if (listPosition < 0 || listPosition >= mItemList.size()) {
            return null;
        }
        return mItemList.get(listPosition);
    }

    public int getListCount() {
        return mItemList.size();
    }

    boolean isLooping() {
        return mIsInfinite && mItemList.size() > 1;
    }

    int getListPosition(int pagerPosition) {
        if (!isLooping()) {
            return pagerPosition;
        }
        int size = mItemList.size();
        return ((pagerPosition - 1) % size + size) % size;
    }

    @Override
    public int getCount() {
        return isLooping() ? mItemList.size() + 2 : mItemList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(VIEW_TYPE, container, listPosition);
        bindView(view, listPosition, VIEW_TYPE);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
