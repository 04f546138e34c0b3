/*
 * Binds each size to a checkable cell whose layout depends on the size's availability, and marks
 * the cell at the stored position as selected. setSelectPosition only stores the index, so the
 * caller must refresh the adapter before the marks change. Taps go to the Listener with the size
 * and its current adapter position; the adapter itself never moves the selection.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

/**
 * Size grid of the product card. The adapter keeps the selected position; a tap reports the size
 * with its position, and the listener decides whether the selection moves.
 */
public class SizeItemsAdapter extends BaseAdapter<SizeItemsAdapter.SizeItemViewHolder, ShopItemFilter.Size> {

    private final Listener mListener;
    /**
     * -1 means no size is selected, since no row position equals it.
     */
    private int mSelectPosition = -1;

    SizeItemsAdapter(Context context, Listener listener) {
        super(context, null);
        mListener = listener;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // The availability picks the layout: 1 is the last pieces, 2 and 3 are not available.
        return getItem(position).getAvailability();
    }

    @Override
    public SizeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // Values other than 1, 2 and 3, for example 0, fall to the default layout.
            case 1:
                view = inflate(R.layout.item_size_checkable_in_shop_root_last, parent);
                break;
            case 2:
            case 3:
                view = inflate(R.layout.item_size_checkable_in_shop_root_not_available, parent);
                break;
            default:
                view = inflate(R.layout.item_size_checkable_in_shop_root, parent);
                break;
        }
        return new SizeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SizeItemViewHolder holder, int position) {
        // Each bind recomputes the selection from mSelectPosition, so a recycled holder never
        // keeps an old mark.
        holder.bind(getItem(position), position == mSelectPosition);
        // Set on every bind: a recycled holder is unbound, which clears its click listener.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured from the bind, since the item
            // may have moved since; -1 (NO_POSITION) means the holder is detached, and the tap is
            // dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != -1 && mListener != null) {
                mListener.onItemClick(getItem(adapterPosition), adapterPosition);
            }
        });
    }

    static class SizeItemViewHolder extends BaseViewHolder<ShopItemFilter.Size> {
        private final TextView mSizeTextView;
        private final View mSelectedItemCheckBox;
        private final ImageView mIsSubscribedImageView;

        SizeItemViewHolder(View itemView) {
            super(itemView, null);
            mSizeTextView = findViewById(R.id.tv_single_line);
            mSelectedItemCheckBox = findViewById(R.id.cb_check);
            mIsSubscribedImageView = findViewById(R.id.ic_subscribed);
        }

        void bind(ShopItemFilter.Size size, boolean selected) {
            mSizeTextView.setText(size.getName());
            mSizeTextView.setSelected(selected);
            mSelectedItemCheckBox.setSelected(selected);
            // findViewById returns null when the inflated layout has no subscribed icon, so the
            // icon is optional.
            if (mIsSubscribedImageView != null) {
                mIsSubscribedImageView.setSelected(size.isSubscribe());
            }
        }
    }

    public interface Listener {
        void onItemClick(ShopItemFilter.Size size, int position);
    }
}
