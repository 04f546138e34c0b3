/*
 * Keeps an adapter-owned list of items for a RecyclerView and changes it through setItems,
 * addItems, updateItem and removeItem, each of which notifies the RecyclerView of the matching
 * range. Subclasses create the holders and do the full bind. This class routes partial binds that
 * carry payloads to the holder and forwards recycle, attach and detach events to it.
 */
package ru.selvatra.android.presentation.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

/**
 * List adapter over a list of items, with BaseViewHolder rows. A change payload is handed to the
 * holder's bind(item, payload) instead of a full bind, and recycled holders are unbound.
 */
public abstract class BaseAdapter<VH extends BaseViewHolder, Item> extends RecyclerView.Adapter<VH> {

    protected OnItemClickListener<Item> mOnItemClickListener;
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled; getItems hands out this
     * same list, so changes made through it are not notified.
     */
    private final List<Item> mItems = new ArrayList<>();

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, OnItemClickListener<Item> onItemClickListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mOnItemClickListener = onItemClickListener;
    }

    protected Context getContext() {
        return mContext;
    }

    protected LayoutInflater inflater() {
        return mInflater;
    }

    protected View inflate(@LayoutRes int layoutRes, ViewGroup parent) {
        return mInflater.inflate(layoutRes, parent, false);
    }

    public void setOnItemClickListener(OnItemClickListener<Item> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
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

    /**
     * The list is copied and sorted by the comparator; equal items keep their order.
     */
    public void setItems(List<Item> items, Comparator<Item> comparator) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        Collections.sort(mItems, comparator);
        notifyDataSetChanged();
    }

    public void addItems(List<Item> items) {
        int start = mItems.size();
        // items must not be null. Example: with 5 items present and 3 added, rows 5 to 7 are
        // reported as inserted.
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * The item is also sent as the change payload.
     */
    public void updateItem(Item item, int position) {
        mItems.set(position, item);
        // Because a payload is given, the row goes through the payload bind below instead of a
        // full bind.
        notifyItemChanged(position, item);
    }

    public void removeItem(int position) {
        // The positions of later rows drop by one, and notifyItemRemoved lets the RecyclerView
        // move those rows without a full refresh.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // No payloads means a full bind, done by the subclass's two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // RecyclerView may merge several pending changes into one call, so each payload is passed
        // separately, each time with the item now at that position.
        for (Object payload : payloads) {
            holder.bind(getItem(position), payload);
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Each recycle is paired with a call to the holder's unbind before RecyclerView reuses the
        // view.
        holder.unbind();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
