/*
 * Lists every brand and puts a check mark on those in a selection list supplied by the caller. The
 * selection is kept by reference and tested with contains, so it relies on Brand.equals; each bind
 * shows or hides the check from that test. Clicks go straight to the Listener with the bound
 * brand. The adapter never changes the selection itself, so the caller must update the list and
 * rebind the rows to show the change.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * <p>Brands adapter class</p>
 */
public class BrandsAllAdapter extends BaseAdapter<BrandsAllAdapter.BrandFilterViewHolder, Brand> {

    private Listener mListener;
    /**
     * Starts empty, so binding before setSelectedPositionList shows no check marks.
     */
    private List<Brand> mSelectedBrands = new ArrayList<>();

    /**
     * <p>Adapter constructor method</p>
     *
     * @param context  associated context
     * @param listener brand click listener
     */
    public BrandsAllAdapter(Context context, Listener listener) {
        // The base adapter gets no item listener; clicks are routed through mListener in each
        // holder instead.
        super(context, null);
        mListener = listener;
    }

    public void setSelectedPositionList(List<Brand> brandList) {
        // Keeps the given list itself, not a copy, so later edits to it appear on the next bind.
        // Nothing is refreshed here, and a null list would make onBindViewHolder throw.
        mSelectedBrands = brandList;
    }

    @Override
    public BrandFilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BrandFilterViewHolder(inflate(R.layout.item_markets_brand_filter_line, viewGroup), mListener);
    }

    @Override
    public void onBindViewHolder(BrandFilterViewHolder brandFilterViewHolder, int position) {
        Brand entry = getItem(position);
        // A brand counts as selected when an equal Brand is in the list, even if it is a different
        // instance.
        brandFilterViewHolder.bind(entry, mSelectedBrands.contains(entry));
    }

    /**
     * <p>Brand filter listener</p>
     */
    public interface Listener {

        /**
         * <p>Listener method to handle brand click</p>
         *
         * @param brand selected brand
         */
        void onBrandItemClick(Brand brand);
    }

    /**
     * <p>Brand filter line view holder</p>
     */
    public class BrandFilterViewHolder extends BaseViewHolder<Brand> {

        ImageView mSelectedItemCheckBox;
        TextView mNameTextView;
        private Listener mListener;

        public BrandFilterViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            mListener = listener;
            mNameTextView = findViewById(R.id.tv_brand);
            mSelectedItemCheckBox = findViewById(R.id.iv_selected);
        }

        @SuppressWarnings("all")
        public void bind(Brand brandItem, boolean isSelected) {
            mNameTextView.setText(brandItem.getName());
            // Both the text's selected state and the check icon follow isSelected, so a recycled
            // row never keeps the previous brand's mark.
            updateImageState(isSelected);

            // The listener is replaced on every bind, so a recycled view reports the brand it now
            // shows, not the one it held before.
            itemView.setOnClickListener((view) -> {
                if (mListener != null) {
                    mListener.onBrandItemClick(brandItem);
                }
            });
        }

        /**
         * <p>Updates the imageview state depending on the selected state</p>
         *
         * @param isSelected is brand selected state
         */
        @SuppressWarnings("all")
        public void updateImageState(boolean isSelected) {
            if (isSelected) {
                mNameTextView.setSelected(true);
                Utils.visible(mSelectedItemCheckBox);
            } else {
                mNameTextView.setSelected(false);
                Utils.gone(mSelectedItemCheckBox);
            }
        }
    }
}
