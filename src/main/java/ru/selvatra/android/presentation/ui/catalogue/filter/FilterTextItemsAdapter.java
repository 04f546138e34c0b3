/*
 * Shows text filter values as single-line rows that each have a check icon. bind sets the name and
 * click handler and then redraws. A selected row marks its text as selected and shows the icon; an
 * unselected row hides the icon with gone, so it takes no space. A tap toggles the item, redraws
 * and notifies the shared listener. Every item must be a TextFilter.Item.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FilterTextItemsAdapter extends BaseAdapter<BaseViewHolder<FilterItem>, FilterItem> {

    FilterTextItemsAdapter(Context context, OnItemClickListener<FilterItem> listener) {
        super(context, listener);
    }

    @Override
    public BaseViewHolder<FilterItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_checkable_single_line, parent);
        return new TextItemViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<FilterItem> holder, int position) {
        holder.bind(getItem(position));
    }

    static class TextItemViewHolder extends BaseViewHolder<FilterItem> implements View.OnClickListener {

        TextView mNameTextView = findViewById(R.id.tv_text_chips_name);
        ImageView mSelectedItemCheckBox = findViewById(R.id.cb_color);
        TextFilter.Item mItem;

        TextItemViewHolder(View itemView, OnItemClickListener<FilterItem> listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(FilterItem filterItem) {
            mItem = (TextFilter.Item) filterItem;
            mNameTextView.setText(mItem.getName());
            // Set again on each bind and never cleared, since this holder does not override
            // unbind.
            itemView.setOnClickListener(this);
            updateImageState();
        }

        private void updateImageState() {
            if (mItem.isSelected()) {
                mNameTextView.setSelected(true);
                // Utils.visible and Utils.gone switch the icon's visibility; gone removes it from
                // layout, so the text can take the width.
                Utils.visible(mSelectedItemCheckBox);
            } else {
                mNameTextView.setSelected(false);
                Utils.gone(mSelectedItemCheckBox);
            }
        }

        @Override
        public void onClick(View v) {
            // The toggle happens on the item itself, so the selection outlives this holder being
            // recycled.
            mItem.toggle();
            updateImageState();
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(mItem);
            }
        }
    }
}
