/*
 * Shows each selected brand as a chip with its name and a clear icon, one inflated item layout per
 * entry. The adapter only inflates and binds. Each holder keeps the bound item and reports it to
 * the shared OnItemClickListener when the clear icon is tapped. Every item given to this adapter
 * must be a TextFilter.Item.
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
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FIlterBrandAdapter extends BaseAdapter<BaseViewHolder<FilterItem>, FilterItem> {

    FIlterBrandAdapter(Context context, OnItemClickListener<FilterItem> listener) {
        super(context, listener);
    }

    @Override
    public BaseViewHolder<FilterItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_filter_brand_chips, parent);
        return new FilterViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<FilterItem> holder, int position) {
        holder.bind(getItem(position));
    }

    static class FilterViewHolder extends BaseViewHolder<FilterItem> implements View.OnClickListener{

        /**
         * Field initializers run right after the super constructor and before the constructor
         * body, so this lookup happens as soon as the holder's base setup has finished.
         */
        TextView mNameTextView = findViewById(R.id.tv_filter_chip_text);
        ImageView mClearImageView;
        TextFilter.Item mAbstractFilter;

        FilterViewHolder(View itemView, OnItemClickListener<FilterItem> mOnItemClickListener) {
            super(itemView, mOnItemClickListener);
            mClearImageView = findViewById(R.id.iv_filter_chip_clear);
            // Only the clear icon gets the click handler; taps on the chip text reach no listener
            // from this class.
            mClearImageView.setOnClickListener(this);
        }

        @Override
        public void bind(FilterItem filterItem) {
            super.bind(filterItem);
            // The cast throws ClassCastException for any FilterItem that is not a TextFilter.Item,
            // and the stored item is what onClick later reports.
            mAbstractFilter = (TextFilter.Item) filterItem;
            mNameTextView.setText(mAbstractFilter.getName());
        }


        @Override
        public void onClick(View v) {
            // The instanceof test passes for the clear icon, the only view wired to this handler,
            // and the null check lets the adapter run without a listener.
            if (v instanceof ImageView && getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(mAbstractFilter);
            }
        }
    }
}
