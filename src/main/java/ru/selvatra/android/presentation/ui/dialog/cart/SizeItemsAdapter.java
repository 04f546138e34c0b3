/*
 * RecyclerView adapter for a single-choice size grid. The adapter, not its holders, stores the one
 * selected size, and onBindViewHolder marks a row as selected when its size equals that value.
 * setSelectedSize replaces the value and rebinds every row, so the old choice is cleared and the
 * new one drawn in one pass. Row layouts are chosen from each size's availability value, and each
 * holder shows the name, the check state and, for sizes that are not available, a subscribed icon.
 */
package ru.selvatra.android.presentation.ui.dialog.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SizeItemsAdapter extends BaseAdapter<SizeItemsAdapter.SizeItemViewHolder, ShopItemFilter.Size> {
    /**
     * Null until the first setSelectedSize call; no method here sets it back to null.
     */
    private ShopItemFilter.Size mSelectedSize;

    SizeItemsAdapter(Context context, OnItemClickListener<ShopItemFilter.Size> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Nullable
    public ShopItemFilter.Size getSelectedSize() {
        return mSelectedSize;
    }

    public void setSelectedSize(@NonNull ShopItemFilter.Size size) {
        mSelectedSize = size;
        // A full rebind is used because the position of the previously selected row is not stored.
        notifyDataSetChanged();
    }

    @Override
    public SizeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // Availability 1 uses item_size_checkable_in_cart_last, 2 and 3 share the
            // not-available layout, and all other values use the plain one; every layout must
            // contain the views the holder looks up.
            case 1:
                view = inflate(R.layout.item_size_checkable_in_cart_last, parent);
                return new SizeItemViewHolder(view, mOnItemClickListener);
            case 2:
            case 3:
                view = inflate(R.layout.item_size_checkable_in_cart_not_available, parent);
                return new SizeItemViewHolder(view, mOnItemClickListener);
            default:
                view = inflate(R.layout.item_size_checkable_in_cart, parent);
                return new SizeItemViewHolder(view, mOnItemClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The raw availability value serves as the view type, so rows are recycled only among
        // sizes with the same value.
        return getItem(position).getAvailability();
    }

    @Override
    public void onBindViewHolder(SizeItemViewHolder holder, int position) {
        ShopItemFilter.Size item = getItem(position);
        // equals with a null argument returns false, so before any selection no row is drawn as
        // selected. Example: with sizes [40, 42, 44] and 42 selected, only the second row is bound
        // with true.
        holder.bind(item, item.equals(mSelectedSize));
    }

    /**
     * Gets the click listener only through BaseViewHolder; this holder registers no tap handler of
     * its own.
     */
    class SizeItemViewHolder extends BaseViewHolder<ShopItemFilter.Size> {
        ViewGroup mContainer;
        TextView mSizeTextView;
        ViewGroup mSelectedItemCheckBox;
        ImageView mIsSubscribedImageView;

        SizeItemViewHolder(@NonNull View itemView, @NonNull OnItemClickListener<ShopItemFilter.Size> onItemClickListener) {
            super(itemView, onItemClickListener);
            mContainer = findViewById(R.id.container);
            mSizeTextView = findViewById(R.id.tv_single_line);
            mSelectedItemCheckBox = findViewById(R.id.cb_check);
            mIsSubscribedImageView = findViewById(R.id.ic_subscribed);
        }

        public void bind(ShopItemFilter.Size size, boolean selected) {
            super.bind(size);
            mSizeTextView.setText(size.getName());
            // Both the text and the check box take the same selected flag, so they always show the
            // same state.
            updateImageState(selected);
            updateSubscribedState(size);
        }

        private void updateImageState(boolean selected) {
            if (selected) {
                mSizeTextView.setSelected(true);
                mSelectedItemCheckBox.setSelected(true);
            } else {
                mSizeTextView.setSelected(false);
                mSelectedItemCheckBox.setSelected(false);
            }
        }

        private void updateSubscribedState(ShopItemFilter.Size size) {
            // Only sizes that are not available update the icon; for available sizes its selected
            // state stays as earlier binds of this holder left it.
            if (!size.isAvailable()) {
                boolean isSubscribed = size.isSubscribe();
                mIsSubscribedImageView.setSelected(isSubscribed);
            }
        }
    }
}
