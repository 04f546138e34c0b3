/*
 * Keeps an adapter-owned list of items for a RecyclerView and notifies it of each change, leaving
 * holder creation and binding to subclasses. No payload bind is defined here, and updateItem sends
 * no payload, so a changed row is bound again by the subclass's onBindViewHolder.
 */
package ru.selvatra.android.presentation.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

/**
 * List adapter over a list of items for holders that bind themselves in onBindViewHolder, with
 * no bind or lifecycle calls on the holder.
 */
public abstract class BaseAdapter2<Item, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected OnItemClickListener<Item> mOnItemClickListener;
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Never replaced, only cleared and refilled; getItems returns this same list, so edits made
     * through it go unnotified.
     */
    private final List<Item> mItems = new ArrayList<>();

    public BaseAdapter2(Context context, OnItemClickListener<Item> onItemClickListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mOnItemClickListener = onItemClickListener;
    }

    protected Context getContext() {
        return mContext;
    }

    /**
     * Resolves a string resource with the adapter's context.
     */
    protected String getString(@StringRes int resId) {
        return mContext.getString(resId);
    }

    protected View inflate(@LayoutRes int layoutRes, ViewGroup parent) {
        return mInflater.inflate(layoutRes, parent, false);
    }

    public List<Item> getItems() {
        return mItems;
    }

    public Item getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(List<Item> items) {
        setItems(items, true);
    }

    /**
     * The list is copied. With notify false the caller dispatches the changes itself, e.g. from
     * a DiffUtil result.
     */
    public void setItems(List<Item> items, boolean notify) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void addItems(List<Item> items) {
        int start = mItems.size();
        // items must not be null; with 4 items present and 2 added, positions 4 and 5 are reported
        // as inserted.
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void updateItem(Item item, int position) {
        mItems.set(position, item);
        // No payload is given, so RecyclerView binds the whole row again through onBindViewHolder.
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        // The positions of later rows drop by one; position must lie between 0 and size minus 1,
        // or remove throws.
        mItems.remove(position);
        notifyItemRemoved(position);
    }
}
