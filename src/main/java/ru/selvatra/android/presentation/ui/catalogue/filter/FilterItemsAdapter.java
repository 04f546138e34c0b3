/*
 * Shows a single list that mixes text and color filter values, choosing the holder and layout from
 * each item's getType(). Both holders set the item name, show a checked radio icon while the item
 * is selected, and on a tap toggle the item, redraw and notify the shared listener. Color rows
 * draw their swatch from a hex value or a Picasso-loaded image. Items of type 0 must be
 * TextFilter.Item and items of type 1 must be ColorFilter.Item, or the casts in bind fail.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FilterItemsAdapter extends BaseAdapter<BaseViewHolder<FilterItem>, FilterItem> {

    private Picasso mPicasso;

    FilterItemsAdapter(Context context, OnItemClickListener<FilterItem> listener, Picasso picasso) {
        super(context, listener);
        mPicasso = picasso;
    }

    @Override
    public BaseViewHolder<FilterItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType below, so an item whose getType() is not 0 or 1
        // reaches the exception.
        switch (viewType) {
            // text item
            case 0: {
                View view = inflate(R.layout.item_checkable_single, parent);
                return new TextItemViewHolder(view, mOnItemClickListener);
            }
            // color item
            case 1: {
                View view = inflate(R.layout.item_color_checkable_single_line, parent);
                return new ColorItemViewHolder(view, mOnItemClickListener, mPicasso);
            }
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type code unchanged: 0 selects a text row and 1 a color row.
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<FilterItem> holder, int position) {
        holder.bind(getItem(position));
    }

    static class TextItemViewHolder extends BaseViewHolder<FilterItem> implements View.OnClickListener{

        TextView mNameTextView = findViewById(R.id.tv_text_chips_name);
        ImageView mSelectedItemCheckBox = findViewById(R.id.cb_color);
        TextFilter.Item mItem;

        TextItemViewHolder(View itemView, OnItemClickListener<FilterItem> listener) {
            super(itemView, listener);
            // Set once at creation and never removed, unlike the adapters that attach the listener
            // in bind and clear it in unbind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(FilterItem filterItem) {
            // Stores the item for onClick, which toggles and reports this same object.
            mItem = (TextFilter.Item) filterItem;
            mNameTextView.setText(mItem.getName());
            updateImageState();
        }

        private void updateImageState() {
            // Unselected rows show no icon at all rather than an unchecked radio.
            if (mItem.isSelected()) {
                mSelectedItemCheckBox.setImageResource(R.drawable.ic_radio_button_checked);
            } else {
                mSelectedItemCheckBox.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View v) {
            // The toggle and redraw happen locally before the listener is called, so the row shows
            // its new state even with no listener set.
            mItem.toggle();
            updateImageState();
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(mItem);
            }
        }
    }

    public static class ColorItemViewHolder extends BaseViewHolder<FilterItem> implements View.OnClickListener {

        TextView mNameTextView = findViewById(R.id.tv_text_chips_name);
        ImageView mSelectedItemCheckBox = findViewById(R.id.cb_color);
        ImageView mColorImageView = findViewById(R.id.iv_color);
        ColorFilter.Item mItem;
        Picasso mPicasso;

        ColorItemViewHolder(View itemView, OnItemClickListener<FilterItem> listener, Picasso picasso) {
            super(itemView, listener);
            itemView.setOnClickListener(this);
            this.mPicasso = picasso;
        }

        @Override
        public void bind(FilterItem filterItem) {
            mItem = (ColorFilter.Item) filterItem;
            mNameTextView.setText(mItem.getName());
            // Cancelled before every branch, so a load started by an earlier bind can never land
            // on this reused view, whichever branch runs.
            mPicasso.cancelRequest(mColorImageView);
            if (!TextUtils.isEmpty(mItem.getValue())) {
                // parseColor throws IllegalArgumentException for an unparseable non-empty value.
                mColorImageView.setImageDrawable(new ColorDrawable(Color.parseColor(mItem.getValue())));
            } else if (!TextUtils.isEmpty((mItem.getImage()))) {
                mPicasso.load(mItem.getImage())
                        .noFade()
                        .into(mColorImageView);
            } else {
                // Clears any swatch left by the item this holder showed before.
                mColorImageView.setImageDrawable(null);
            }
            updateImageState();
        }

        private void updateImageState() {
            if (mItem.isSelected()) {
                mSelectedItemCheckBox.setImageResource(R.drawable.ic_radio_button_checked);
            } else {
                mSelectedItemCheckBox.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View v) {
            mItem.toggle();
            updateImageState();
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(mItem);
            }
        }
    }
}
