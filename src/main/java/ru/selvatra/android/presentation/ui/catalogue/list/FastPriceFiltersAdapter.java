/*
 * Shows quick price filters as chips, with at most one highlighted. The adapter holds the selected
 * index and copies it into each holder when binding. The holder compares that index with its own
 * adapter position to set the selected state of its container and label. setItems with a position
 * swaps the list and records the chosen index.
 */
package ru.selvatra.android.presentation.ui.catalogue.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.filter.FastPriceFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FastPriceFiltersAdapter extends BaseAdapter<BaseViewHolder<FastPriceFilter>, FastPriceFilter> {
    /**
     * Starts at -1, so before setItems(list, position) runs no chip at a valid position matches
     * and none is highlighted.
     */
    private int mIndexSelectedFastPriceFilter = -1;

    FastPriceFiltersAdapter(Context context, OnItemClickListener<FastPriceFilter> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @NonNull
    @Override
    public BaseViewHolder<FastPriceFilter> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_category_chips, parent);

        return new FilterViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<FastPriceFilter> baseViewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) baseViewHolder;
        // This is set before bind because updateState reads it to decide the chip's selected
        // state.
        holder.indexSelected = mIndexSelectedFastPriceFilter;

        FastPriceFilter item = getItem(position);

        holder.bind(item);
    }

    public void setItems(List<FastPriceFilter> filters, int position) {
        setItems(filters);
        // The index is recorded after the list is replaced. An index outside the list leaves every
        // chip unselected.
        mIndexSelectedFastPriceFilter = position;
    }

    static class FilterViewHolder extends BaseViewHolder<FastPriceFilter> {
        ViewGroup mContainer;
        TextView mNameTextView;
        FastPriceFilter mFilter;
        int indexSelected;

        FilterViewHolder(View itemView, OnItemClickListener<FastPriceFilter> onItemClickListener) {
            super(itemView, onItemClickListener);

            mContainer = findViewById(com.google.android.material.R.id.container);
            mNameTextView = findViewById(R.id.tv_filter_chip_text);
        }

        @Override
        public void bind(FastPriceFilter filter) {
            super.bind(filter);
            mFilter = filter;
            mNameTextView.setText(filter.getName());

            updateState();
        }

        private void updateState() {
            // Example: with index 1, the chip at position 1 is selected and the chips at positions
            // 0 and 2 are not.
            boolean isSelected = indexSelected == getAdapterPosition();
            mContainer.setSelected(isSelected);
            mNameTextView.setSelected(isSelected);
        }
    }
}
