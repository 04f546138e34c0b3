/*
 * Shows the active catalogue filters as chips with a clear icon. Each chip's label and selected
 * look come from the filter's type and its chosen values. bind writes the adapter position back
 * into each filter. updateFilter later uses that position to replace the filter and refresh only
 * its row. A tap on a chip goes to the Listener's filter callback, and a tap on the clear icon
 * goes to its clear callback.
 */
package ru.selvatra.android.presentation.ui.catalogue.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

public class FiltersAdapter extends BaseAdapter<BaseViewHolder, AbstractFilter> {
    private static final int HEADER_TYPE = 0;
    private static final int ITEM_TYPE = 1;
    private static final String DELIMITER = ", ";
    private Listener mListener;

    public FiltersAdapter(Context context, Listener listener) {
        // Null is passed as the base click listener because all clicks go through the Listener
        // interface instead.
        super(context, null);
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_filter_chips, parent);
        // viewType is ignored, so the header position at 0 gets the same layout and holder as
        // every other row.
        return new FilterViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof FilterViewHolder)
            ((FilterViewHolder) holder).bind(getItem(position));
    }

    /**
     * This depends on the position stored in the filter during bind. An empty adapter returns at
     * once, and a position at or past the size is ignored. Example: with 3 items, position 1
     * replaces index 1 and refreshes that row, while position 3 does nothing.
     */
    public void updateFilter(AbstractFilter filter) {
        if (getItemCount() == 0) {
            return;
        }

        if (filter.getPosition() >= getItems().size())
            return;

        getItems().set(filter.getPosition(), filter);
        notifyItemChanged(filter.getPosition());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 reports HEADER_TYPE, and every other position reports ITEM_TYPE.
        if (position == 0) {
            return HEADER_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    static class FilterViewHolder extends BaseViewHolder<AbstractFilter> implements View.OnClickListener {
        TextView mNameTextView;
        ImageView mClearImageView;
        AbstractFilter mAbstractFilter;
        Listener mListener;

        FilterViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            mListener = listener;

            mNameTextView = findViewById(R.id.tv_filter_chip_text);
            mClearImageView = findViewById(R.id.iv_filter_chip_clear);

            itemView.setOnClickListener(this);
            mClearImageView.setOnClickListener(this);
        }

        @Override
        public void bind(final AbstractFilter item) {
            mAbstractFilter = item;

            String name;
            boolean isSelect = true;

            // 0 - text filter, 1 - color filter, 2 - price filter
            switch (item.getTypeFilter()) {
                case 0:
                    TextFilter filter = (TextFilter) item;
                    // The position is stored back into the filter so updateFilter can find this
                    // row later.
                    filter.setPosition(getAdapterPosition());

                    // A text chip counts as selected if it has chosen values or the filter itself
                    // is flagged selected.
                    if (filter.getSelectedItems().isEmpty() && !item.isSelected()) {
                        isSelect = false;
                    }

                    // With nothing chosen the label is the filter name. Otherwise it is the chosen
                    // values joined by ", ", for example "S" and "M" become "S, M".
                    name = filter.getSelectedItems().isEmpty() ? filter.getName()
                            : TextUtils.join(DELIMITER, filter.getSelectedItems());
                    break;
                case 1:
                    ColorFilter colorFilter = (ColorFilter) item;
                    colorFilter.setPosition(getAdapterPosition());

                    if (colorFilter.getSelectedItems().isEmpty() && !item.isSelected()) {
                        isSelect = false;
                    }

                    name = colorFilter.getSelectedItems().isEmpty() ? colorFilter.getName()
                            : TextUtils.join(DELIMITER, colorFilter.getSelectedItems());
                    break;
                case 2:
                    PriceFilter priceFilter = (PriceFilter) item;
                    priceFilter.setPosition(getAdapterPosition());

                    // A price chip is selected when its range differs from the default or when the
                    // filter is flagged selected.
                    isSelect = !priceFilter.isDefault() || item.isSelected();

                    if (priceFilter.isDefault()) {
                        name = priceFilter.getName();
                    } else {
                        // A non-default range is shown by filling the chosen minimum and maximum
                        // into the price_filter_mask string.
                        name = itemView.getContext().getString(R.string.price_filter_mask,
                                priceFilter.getSelectedMinPrice(), priceFilter.getSelectedMaxPrice());
                    }
                    break;
                // An unknown type code gives an empty label and an unselected chip.
                default:
                    name = "";
                    isSelect = false;
                    break;
            }

            mNameTextView.setText(name);
            // The clear icon is visible only on selected chips, so a chip with nothing chosen
            // cannot be cleared.
            mClearImageView.setVisibility(!isSelect ? View.GONE : View.VISIBLE);
            itemView.setSelected(isSelect);
            itemView.refreshDrawableState();
        }

        @Override
        public void onClick(View v) {
            if (v instanceof ImageView) {
                // The clear icon is the only ImageView given this listener, so an ImageView click
                // means clear. Any other click counts as a tap on the chip.
                mListener.onClearFilterClick(mAbstractFilter);
            } else {
                mListener.onFilterClick(mAbstractFilter);
            }
        }
    }

    public interface Listener {
        void onFilterClick(AbstractFilter abstractFilter);
        void onClearFilterClick(AbstractFilter abstractFilter);
    }
}
