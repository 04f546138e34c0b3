/*
 * Shows the brands chosen as a filter as chips, plus an add item that starts choosing a brand.
 * Each Brand's getType picks the layout: 0 gives the add item and 1 a brand chip. The add item
 * shows a hint when it is the only item. Both holders report to one Listener: a chip sends its
 * brand and position, and the add item's image and hint send onAddBrandClick.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;

public class FilterBrandsAdapter extends BaseAdapter<FilterBrandsAdapter.ViewHolder, Brand> {

    private Listener mListener;

    @SuppressWarnings("all")
    public FilterBrandsAdapter(Context context, Listener listener) {
        super(context, null);
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new AddBrandViewHolder(inflate(R.layout.item_markets_brand_add, parent), mListener);
            case 1:
                return new BrandViewHolder(inflate(R.layout.item_markets_brand, parent), mListener);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public interface Listener {
        void onBrandClick(Brand brand, int position);
        void onAddBrandClick();
    }

    public class AddBrandViewHolder extends ViewHolder implements View.OnClickListener {
        private ImageView mAddImageView;
        private TextView mNeedAddTextView;
        private Listener mListener;

        public AddBrandViewHolder(View itemView, Listener listener) {
            // Goes through the shared ViewHolder constructor, then sets this holder's own
            // mListener field, which the click handler below reads.
            super(itemView, listener);

            mListener = listener;
            mAddImageView = itemView.findViewById(R.id.iv_add);
            mNeedAddTextView = itemView.findViewById(R.id.tv_empty);
        }

        @Override
        public void bind(Brand brand) {
            super.bind(brand);

            // Only the "add" item is present: show the hint
            if (getItemCount() == 1) {
                Utils.visible(mNeedAddTextView);
            } else {
                // getItemCount is the outer adapter's count, since this holder is an inner class.
                // With the add item and two brand chips it is 3, so the hint is hidden. The hint
                // is only updated when this row is bound, so adding or removing brands needs the
                // add item rebound as well.
                Utils.gone(mNeedAddTextView);
            }

            // Listeners go on the image and the hint, not on itemView, so only those two views
            // start adding a brand; unbind clears both.
            mAddImageView.setOnClickListener(this);
            mNeedAddTextView.setOnClickListener(this);
        }

        @Override
        public void unbind() {
            mAddImageView.setOnClickListener(null);
            mNeedAddTextView.setOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onAddBrandClick();
            }
        }
    }

    /**
     * <p>Selected brand chip; a click reports the brand and its adapter position
     * to mListener.onBrandClick</p>
     */
    public class BrandViewHolder extends ViewHolder {

        private TextView mTitle;
        private Listener mListener;

        public BrandViewHolder(View itemView, Listener listener) {
            super(itemView, listener);
            mListener = listener;
            mTitle = findViewById(R.id.tv_filter_chip_text);
        }

        @Override
        public void bind(Brand brand) {
            super.bind(brand);

            mTitle.setText(brand.getName());

            itemView.setOnClickListener((view) -> {
                if (mListener != null) {
                    // The position is read at click time and can be -1 while the row is being
                    // removed; the Listener gets that value unchanged.
                    mListener.onBrandClick(brand, getAdapterPosition());
                }
            });
        }

        @Override
        public void unbind() {
            itemView.setOnClickListener(null);
        }
    }


    /**
     * Common holder type, so onBindViewHolder can call bind on either the add item or a chip.
     */
    public class ViewHolder extends BaseViewHolder<Brand> {
        public ViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            // ViewHolder declares no mListener, so this writes the adapter's own field.
            // onCreateViewHolder passes that same field, so the value stays the same.
            mListener = listener;
        }
    }
}
