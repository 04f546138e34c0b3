/*
 * Lists shop-item sizes as plain text rows and hands each row's click to the OnItemClickListener
 * given at construction. ItemSizesPopupMenu in this document creates it with itself as that
 * listener. Each holder shows only the size's name.
 */
package ru.selvatra.android.presentation.ui.profile.subscription;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ItemSizeAdapter extends BaseAdapter<ItemSizeAdapter.ItemViewHolder, ShopItemFilter.Size> {

    ItemSizeAdapter(Context context, OnItemClickListener<ShopItemFilter.Size> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout's root must itself be a TextView, because the holder casts itemView
        // to that type.
        return new ItemViewHolder(inflate(R.layout.item_subscribe_popup_menu_list, parent), mOnItemClickListener);
    }

    @Override public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public static class ItemViewHolder extends BaseViewHolder<ShopItemFilter.Size> {

        private final TextView mTitleTextView;

        public ItemViewHolder(View itemView, OnItemClickListener<ShopItemFilter.Size> onItemClickListener) {
            super(itemView, onItemClickListener);
            // Throws ClassCastException if the row layout's root is not a TextView.
            mTitleTextView = (TextView) itemView;
        }

        /**
         * Runs the base bind with the item before putting the size's name into the row.
         */
        @Override public void bind(ShopItemFilter.Size item) {
            super.bind(item);
            mTitleTextView.setText(item.getName());
        }
    }
}
