/*
 * RecyclerView adapter for the fitting-size grid. The constructor copies the cart item's available
 * sizes, sorts them by name with SizeConverter.compare and hands the list to BaseAdapter.
 * getItemViewType returns each size's availability value, and onCreateViewHolder picks a row
 * layout from it. Each row holder keeps its own checked flag: bind sets it from whether the item's
 * sizes for fitting contain the size, and a tap flips it, redraws the check mark and forwards the
 * size to the click listener.
 */
package ru.selvatra.android.presentation.ui.dialog.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.SizeConverter;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FittinSizeItemsAdapter extends BaseAdapter<BaseViewHolder<ShopItemFilter.Size>, ShopItemFilter.Size> {
    /**
     * The sorted working list that is passed to setItems; bind also removes sizes from it.
     */
    private List<ShopItemFilter.Size> list;
    /**
     * Read by every holder in bind to decide which rows start checked.
     */
    private CartItem mItem;

    FittinSizeItemsAdapter(Context context, CartItem item, OnItemClickListener<ShopItemFilter.Size> onItemClickListener) {
        super(context, onItemClickListener);
        mItem = item;
        list = new ArrayList<>();
        list.addAll(item.getAvailableSizes());
        // The order depends only on the size names as judged by SizeConverter.compare.
        Collections.sort(list, (ShopItemFilter.Size s1, ShopItemFilter.Size s2) -> SizeConverter.compare(s1.getName(), s2.getName()));
        setItems(list);
    }

    @Override
    public BaseViewHolder<ShopItemFilter.Size> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Availability 1 uses item_size_checkable_in_cart_last, 2 and 3 share the not-available
        // layout, and any other value, such as 0, falls back to the plain checkable layout. Every
        // branch builds the same holder, so all three layouts must contain the IDs it looks up.
        switch (viewType) {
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
        // The raw availability value serves as the view type, so RecyclerView recycles rows only
        // among sizes with the same value.
        return getItem(position).getAvailability();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ShopItemFilter.Size> holder, int position) {
        holder.bind(getItem(position));
    }

    class SizeItemViewHolder extends BaseViewHolder<ShopItemFilter.Size> implements View.OnClickListener {
        ViewGroup mContainer;
        TextView mSizeTextView;
        ViewGroup mSelectedItemCheckBox;
        ImageView mIsSubscribedImageView;

        ShopItemFilter.Size mSize;

        /**
         * Held per holder, not per size: bind rewrites it, so a toggle made by a tap lasts only
         * until the holder is bound again.
         */
        boolean isSelected = false;

        SizeItemViewHolder(@NonNull View itemView, @NonNull OnItemClickListener<ShopItemFilter.Size> onItemClickListener) {
            super(itemView, onItemClickListener);
            mContainer = findViewById(R.id.container);
            mSizeTextView = findViewById(R.id.tv_single_line);
            mSelectedItemCheckBox = findViewById(R.id.cb_check);
            mIsSubscribedImageView = findViewById(R.id.ic_subscribed);
        }

        @Override
        public void bind(ShopItemFilter.Size size) {
            super.bind(size);
            mSize = size;
            mSizeTextView.setText(size.getName());
            mContainer.setOnClickListener(this);
            // Reset first because holders are recycled; otherwise the flag of the previously bound
            // size would carry over.
            isSelected = false;
            // The check uses contains on the item's collection, so it depends on Size.equals.
            if (mItem.getSizesForFitting().contains(size)) {
                if (list.contains(size)) {
                    list.remove(size);
                }
                isSelected = true;
            }
            updateImageState();
            updateSubscribedState(size);
        }

        @Override
        public void unbind() {
            super.unbind();
            // Detached so that a holder waiting for reuse does not react to taps before it is
            // bound again.
            mContainer.setOnClickListener(null);
        }

        private void updateImageState() {
            if (isSelected) {
                mSizeTextView.setSelected(true);
                mSelectedItemCheckBox.setSelected(true);
            } else {
                mSizeTextView.setSelected(false);
                mSelectedItemCheckBox.setSelected(false);
            }
        }

        private void updateSubscribedState(ShopItemFilter.Size size) {
            // Available sizes leave the icon as it was.
            if (!size.isAvailable()) {
                boolean isSubscribed = size.isSubscribe();
                mIsSubscribedImageView.setSelected(isSubscribed);
            }
        }

        @Override
        public void onClick(View v) {
            // The flag is flipped before the listener runs, so the check mark already shows the
            // new state when onItemClick is called.
            isSelected = !isSelected;
            updateImageState();
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(mSize);
            }

        }
    }
}
