/*
 * Lists the filters, each as a row with the filter's name and a short summary of what is chosen.
 * bind chooses by getTypeFilter(). Text (0) and color (1) filters join their selected item names,
 * or show "Все" when none are selected. Price (2) filters show the chosen range. A row is marked
 * selected when something is chosen or, for price, when the user edited it. Taps go to the
 * adapter's own Listener with the filter and its position, not through the base item click
 * listener.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;

public class FiltersAdapter extends BaseAdapter<BaseViewHolder, AbstractFilter> {

    /**
     * Placed between selected item names, so "Red" and "Blue" become "Red, Blue".
     */
    private final static String DELIMITER = ", ";

    /**
     * Receives the tapped filter together with the holder's adapter position at the moment of the
     * tap.
     */
    public interface Listener {
        void onFilterClick(AbstractFilter abstractFilter, int position);
    }

    private Listener mListener;

    public FiltersAdapter(Context context, Listener listener) {
        // Passes null as the base item listener, because clicks go through mListener instead.
        super(context, null);
        mListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.fragment_filter_parameter, parent);
        return new FilterViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The guard skips any holder of another class; onCreateViewHolder only ever makes
        // FilterViewHolder.
        if (holder instanceof FilterViewHolder)
            ((FilterViewHolder) holder).bind(getItem(position));
    }

    static class FilterViewHolder extends BaseViewHolder<AbstractFilter> implements View.OnClickListener {

        final ViewGroup mContainer;
        final TextView mName;
        final TextView mParametres;
        AbstractFilter mAbstractFilter;
        Listener mListener;


        public FilterViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            mListener = listener;
            mContainer = findViewById(R.id.container_filter_parameter);
            mName = findViewById(R.id.tv_filter_type_name);
            mParametres = findViewById(R.id.tv_filter_result);
        }

        @Override
        public void unbind() {
            super.unbind();
            mContainer.setOnClickListener(null);
        }

        @Override
        public void bind(final AbstractFilter abstractFilter) {
            mAbstractFilter = abstractFilter;
            // Set on every bind: a recycled holder is unbound, which clears its click listener.
            mContainer.setOnClickListener(this);
            final StringBuilder builder = new StringBuilder();
            // Only codes 0, 1 and 2 are handled. For any other code no text is set, so the
            // recycled row keeps what it last showed.
            switch (abstractFilter.getTypeFilter()) {
                // text filter
                case 0: {
                    final TextFilter filter = (TextFilter) abstractFilter;
                    mName.setText(filter.getName());
                    // The length check runs after each name is appended, so the summary can pass
                    // 100 characters by one name before the loop stops.
                    for (TextFilter.Item item : filter.getSelectedItems()) {
                        if (builder.length() > 0) builder.append(DELIMITER);
                        builder.append(Utils.toCapitalizedText(item.getName()));
                        if (builder.length() > 100) break;
                    }
                    // An empty builder means nothing is selected, so the row shows "Все" and is
                    // not marked selected.
                    if (builder.length() > 0) {
                        mParametres.setText(builder.toString());
                        mParametres.setSelected(true);
                    } else {
                        mParametres.setText("Все");
                        mParametres.setSelected(false);
                    }
                    break;
                }
                // color filter
                case 1: {
                    final ColorFilter filter = (ColorFilter) abstractFilter;
                    mName.setText(filter.getName());
                    // Same joining and 100-character cut-off as the text filter, applied to the
                    // selected color names.
                    for (ColorFilter.Item item : filter.getSelectedItems()) {
                        if (builder.length() > 0) builder.append(DELIMITER);
                        builder.append(Utils.toCapitalizedText(item.getName()));
                        if (builder.length() > 100) break;
                    }
                    if (builder.length() > 0) {
                        mParametres.setText(builder.toString());
                        mParametres.setSelected(true);
                    } else {
                        mParametres.setText("Все");
                        mParametres.setSelected(false);
                    }
                    break;
                }
                // price filter
                case 2: {
                    final PriceFilter filter = (PriceFilter) abstractFilter;
                    mName.setText(filter.getName());
                    // Builds "min руб. - max руб." from the two selected prices, each passed as a
                    // decimal string to Utils.formatSumText. For 1000 and 5000 the summary is
                    // formatSumText("1000") + " руб. - " + formatSumText("5000") + " руб.".
                    builder.append(Utils.formatSumText(String.valueOf(filter.getSelectedMinPrice()))).append(" руб.")
                            .append(" - ")
                            .append(Utils.formatSumText(String.valueOf(filter.getSelectedMaxPrice()))).append(" руб.");
                    mParametres.setText(builder.toString());
                    // A price range always has text, so the selected state comes from isUserEdit
                    // rather than from whether the text is empty.
                    if (filter.isUserEdit()) {
                        mParametres.setSelected(true);
                    } else {
                        mParametres.setSelected(false);
                    }
                    break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was removed and
            // the layout has not yet updated, so the listener can receive -1.
            mListener.onFilterClick(mAbstractFilter, getAdapterPosition());
        }
    }
}
