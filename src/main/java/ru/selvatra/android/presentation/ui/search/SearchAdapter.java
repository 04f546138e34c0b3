/*
 * Maps each search item to a row type by its runtime class and creates the matching view holder.
 * Binding is delegated to the holder's bind. The four clickable row kinds share one
 * OnSearchViewListener given at construction.
 */
package ru.selvatra.android.presentation.ui.search;

import android.content.Context;
import android.view.ViewGroup;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.SearchChipsItem;
import ru.selvatra.android.domain.models.search.SearchHeader;
import ru.selvatra.android.domain.models.search.SearchHistoryItem;
import ru.selvatra.android.domain.models.search.SearchSt;
import ru.selvatra.android.presentation.mvp.search.OnSearchViewListener;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.search.view_holder.HeaderViewHolder;
import ru.selvatra.android.presentation.ui.search.view_holder.HistoryItemViewHolder;
import ru.selvatra.android.presentation.ui.search.view_holder.MoreItemViewHolder;
import ru.selvatra.android.presentation.ui.search.view_holder.SearchItemViewHolder;
import ru.selvatra.android.presentation.ui.search.view_holder.SearchTapsViewHolder;

/**
 * Rows of the search screen: recent queries, a spacer, the tap chips, headers and the frequent
 * searches. The item's class picks the row; clicks go to the presenter's OnSearchViewListener.
 */
public class SearchAdapter extends BaseAdapter<SearchItemViewHolder, BaseSearchItem> {

    /**
     * The type codes are internal to this adapter and link getItemViewType to onCreateViewHolder.
     */
    private static final int TYPE_SPACE = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_HISTORY = 2;
    private static final int TYPE_ST = 3;
    private static final int TYPE_TAPS = 4;

    private final OnSearchViewListener mListener;

    SearchAdapter(Context context, OnSearchViewListener listener) {
        super(context, null);
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked class by class. Any item that matches none of the four classes becomes a spacer
        // row.
        BaseSearchItem item = getItem(position);
        if (item instanceof SearchHeader) {
            return TYPE_HEADER;
        }
        if (item instanceof SearchHistoryItem) {
            return TYPE_HISTORY;
        }
        if (item instanceof SearchSt) {
            return TYPE_ST;
        }
        if (item instanceof SearchChipsItem) {
            return TYPE_TAPS;
        }
        return TYPE_SPACE;
    }

    @Override
    public SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // Headers get no listener, so they are not wired for clicks.
                return new HeaderViewHolder(inflate(R.layout.item_search_header, parent));
            case TYPE_HISTORY:
                // Recent queries, frequent searches and the chips row all report taps to the same
                // listener.
                return new HistoryItemViewHolder(inflate(R.layout.item_search_query, parent), mListener);
            case TYPE_ST:
                return new MoreItemViewHolder(inflate(R.layout.item_search_item, parent), mListener);
            case TYPE_TAPS:
                return new SearchTapsViewHolder(inflate(R.layout.item_facets_list, parent), mListener);
            default:
                // The spacer uses the base holder class with an empty spacing layout.
                return new SearchItemViewHolder(inflate(R.layout.item_space_12, parent));
        }
    }

    @Override
    public void onBindViewHolder(SearchItemViewHolder holder, int position) {
        // Each holder receives the item as a BaseSearchItem and handles it through its own bind.
        holder.bind(getItem(position));
    }
}
