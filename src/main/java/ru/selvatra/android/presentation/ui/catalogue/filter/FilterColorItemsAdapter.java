/*
 * Lists color filter values as checkable swatches, each shown with its name. A swatch comes from a
 * hex value when the item has one, otherwise from an image loaded through the injected Picasso,
 * otherwise it stays empty. The holder keeps a ColorUtils.Color taken from the value or sampled
 * from the loaded bitmap. updateImageState uses that color to pick the check mark's state, and
 * uses the item's selection for the background, label and visibility. A tap toggles the item,
 * redraws at once and then notifies the shared listener.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.ColorUtils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FilterColorItemsAdapter extends BaseAdapter<BaseViewHolder<FilterItem>, FilterItem> {

    /**
     * Shared by every holder this adapter creates.
     */
    private Picasso mPicasso;

    FilterColorItemsAdapter(Context context, OnItemClickListener<FilterItem> listener, Picasso picasso) {
        super(context, listener);
        this.mPicasso = picasso;
    }

    @Override
    public BaseViewHolder<FilterItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_color_checkable, parent);
        return new ColorItemViewHolder(view, mOnItemClickListener, mPicasso);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder<FilterItem> holder, int position) {
        holder.bind(getItem(position));
    }

    public static class ColorItemViewHolder extends BaseViewHolder<FilterItem> implements View.OnClickListener {

        ViewGroup mContainer = findViewById(R.id.container);
        TextView mNameTextView = findViewById(R.id.tv_text_chips_name);
        ImageView mSelectedItemCheckBox = findViewById(R.id.cb_color);
        ViewGroup mBackgroundColor = findViewById(R.id.bg_check);
        ViewGroup mBackgroundOval = findViewById(R.id.cb_layout);
        ImageView mColorImageView = findViewById(R.id.iv_color);
        /**
         * Null when there is no value, no image, or the image failed to load. Otherwise it is the
         * color that chooses the check mark's state.
         */
        ColorUtils.Color mColor;
        ColorFilter.Item mItem;
        Picasso mPicasso;

        ColorItemViewHolder(View itemView, OnItemClickListener<FilterItem> listener, final Picasso picasso) {
            super(itemView, listener);
            mPicasso = picasso;
        }

        @Override
        public void bind(FilterItem filterItem) {
            super.bind(filterItem);
            // Attached on each bind and removed in unbind, so a recycled holder gets no taps while
            // it is detached.
            mContainer.setOnClickListener(this);
            mItem = (ColorFilter.Item) filterItem;
            mNameTextView.setText(mItem.getName());
            if (!TextUtils.isEmpty(mItem.getValue())) {
                // Cancels any image load still pending from an earlier bind of this recycled
                // holder, so a late bitmap cannot cover the color drawn here.
                mPicasso.cancelRequest(mColorImageView);
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a
                // non-empty value must be a valid color string.
                mColorImageView.setImageDrawable(new ColorDrawable(Color.parseColor(mItem.getValue())));
                mColor = ColorUtils.getColor(Color.parseColor(mItem.getValue()));
            } else if (!TextUtils.isEmpty(mItem.getImage())) {
                // The load is asynchronous. onSuccess runs after updateImageState below, so it
                // calls updateImageState again to draw the check mark with the sampled color.
                mPicasso.load(mItem.getImage())
                        .noFade()
                        .into(mColorImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                // The cast assumes Picasso put a BitmapDrawable into the view,
                                // which holds when noFade is set.
                                BitmapDrawable drawable = (BitmapDrawable) mColorImageView.getDrawable();
                                Bitmap bitmap = drawable.getBitmap();
                                // Reads a probe pixel at half the width and a quarter of the
                                // height, then the center pixel. For a 100×80 bitmap the probe is
                                // (50, 20) and the sample is (50, 40). A probe of 0, which is
                                // fully transparent, falls back to white.
                                if (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 4) != 0) {
                                    int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                                    mColor = ColorUtils.getColor(pixel);
                                } else {
                                    mColor = ColorUtils.WHITE;
                                }
                                updateImageState();
                            }

                            @Override
                            public void onError() {
                                // Leaves mColor null without redrawing, so the check state set by
                                // the earlier updateImageState stays.
                                mColor = null;
                            }
                        });
            } else if (TextUtils.isEmpty(mItem.getImage())){
                // Clears the image left from an earlier bind, and the null color makes
                // updateImageState use its no-color branch.
                mColorImageView.setImageBitmap(null);
                mColor = null;
            }
            // Runs at once on every branch. For an image this happens before the load finishes,
            // and onSuccess redraws later.
            updateImageState();
        }

        @Override
        public void unbind() {
            super.unbind();
            mContainer.setOnClickListener(null);
        }

        private void updateImageState() {
            mBackgroundColor.setSelected(mItem.isSelected());
            mBackgroundOval.setSelected(mItem.isSelected());
            mNameTextView.setSelected(mItem.isSelected());
            if (mColor != null) {
                // The check mark's selected state depends only on whether the color's getSum is
                // above 1.75, whatever the item's selection.
                if (mColor.getSum()  > 1.75f) {
                    mSelectedItemCheckBox.setSelected(true);
                } else {
                    mSelectedItemCheckBox.setSelected(false);
                }
            } else {
                // With no color, the check mark's selected state is the inverse of the item's
                // selection.
                mSelectedItemCheckBox.setSelected(!mItem.isSelected());
            }
            // The check mark only shows for selected items, so the selected state chosen above
            // only matters while it is visible.
            mSelectedItemCheckBox.setVisibility(mItem.isSelected() ? View.VISIBLE : View.GONE);

        }

        @Override
        public void onClick(View v) {
            // Flips the item's own selection before the listener sees it, so the listener receives
            // the already-toggled item.
            mItem.toggle();
            updateImageState();
            if (getOnItemClickListener() != null) {
                getAdapterPosition();
                getOnItemClickListener().onItemClick(mItem);
            }
        }
    }
}
