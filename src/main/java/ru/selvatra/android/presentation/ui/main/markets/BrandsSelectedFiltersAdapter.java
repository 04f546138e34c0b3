/*
 * Shows the chosen brand filters as rows, and clicking a row asks the Listener to remove it. The
 * Listener gets the row's adapter position at click time rather than the Brand, so the caller must
 * map that position back to its own list and notify the adapter after removing the item.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

public class BrandsSelectedFiltersAdapter extends BaseAdapter<BrandsSelectedFiltersAdapter.BrandFilterViewHolder, Brand> {

    private Listener mListener;

    public BrandsSelectedFiltersAdapter(Context context, Listener listener) {
        super(context, null);
        mListener = listener;
    }

    @Override
    public BrandFilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BrandFilterViewHolder(inflate(R.layout.item_markets_brand_filter, viewGroup), mListener);
    }

    @Override
    public void onBindViewHolder(BrandFilterViewHolder brandFilterViewHolder, int position) {
        brandFilterViewHolder.bind(getItem(position));
    }

    public interface Listener {
        void onBrandItemCancelClick(int position);
    }

    public class BrandFilterViewHolder extends BaseViewHolder<Brand> {

        private TextView title;
        private Listener mListener;

        public BrandFilterViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            mListener = listener;
            title = itemView.findViewById(R.id.tv_brand_filter_text);
        }

        @Override
        public void bind(Brand item) {
            super.bind(item);
            title.setText(item.getName());

            itemView.setOnClickListener((view) -> {
                if (mListener != null) {
                    // The position is read when the click happens, so it reflects earlier
                    // removals. It can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed, and that value is passed on unchanged.
                    mListener.onBrandItemCancelClick(getAdapterPosition());
                }
            });
        }

        @Override
        public void unbind() {
            // Clears the click listener, so a recycled row reports nothing until it is bound
            // again.
            itemView.setOnClickListener(null);
        }
    }
}
