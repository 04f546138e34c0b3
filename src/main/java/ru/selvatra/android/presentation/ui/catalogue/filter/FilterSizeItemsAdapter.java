/*
 * Shows size filter values, each with its size text inside a checkable container. The holder
 * attaches its click handler in bind and removes it in unbind. On a tap it toggles the item,
 * mirrors the selection onto the text view and container, and reports the item to the shared
 * listener. Every item must be a TextFilter.Item.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FilterSizeItemsAdapter extends BaseAdapter<BaseViewHolder<FilterItem>, FilterItem> {

    FilterSizeItemsAdapter(Context context, OnItemClickListener<FilterItem> listener) {
        super(context, listener);
    }

    @Override
    public BaseViewHolder<FilterItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_size_checkable, parent);
        return new SizeItemViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<FilterItem> holder, int position) {
        holder.bind(getItem(position));
    }

    static class SizeItemViewHolder extends BaseViewHolder<FilterItem> implements View.OnClickListener{

        ViewGroup mContainer = findViewById(R.id.container);
        TextView mSizeTextView = findViewById(R.id.tv_text_chips_name);
        /**
         * Looked up with the same id the other filter layouts use for their check mark, but held
         * here as a ViewGroup that only takes a selected state.
         */
        ViewGroup mSelectedItemCheckBox = findViewById(R.id.cb_color);

        TextFilter.Item mItem;

        SizeItemViewHolder(View itemView, OnItemClickListener<FilterItem> listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(FilterItem filterItem) {
            super.bind(filterItem);
            mItem = (TextFilter.Item) filterItem;
            mSizeTextView.setText(mItem.getName());
            // Attached after mItem is set, so any tap reaches an onClick that already has an item
            // to toggle.
            mContainer.setOnClickListener(this);
            updateImageState();
        }

        @Override
        public void unbind() {
            super.unbind();
            // Removing the handler pairs with setting it in bind, so a detached holder ignores
            // taps.
            mContainer.setOnClickListener(null);
        }

        private void updateImageState() {
            // Only the views' selected state changes here; how they look when selected comes from
            // their drawables and colors.
            if (mItem.isSelected()) {
                mSizeTextView.setSelected(true);
                mSelectedItemCheckBox .setSelected(true);
            } else {
                mSizeTextView.setSelected(false);
                mSelectedItemCheckBox.setSelected(false);
            }
        }

        @Override
        public void onClick(View v) {
            // Toggles the shared item object, so the change is visible to whoever holds the list,
            // then redraws and notifies.
            mItem.toggle();
            updateImageState();
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(mItem);
            }
        }
    }
}
