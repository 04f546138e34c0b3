/*
 * Adapts a list of search results into single-line rows and typesets the start of each name to
 * reflect the current search query. The caller hands in items together with the query through
 * setItems, and each bind reads both, so a new query only shows after items are set again. Row
 * clicks go to the listener given at construction, which is passed into every view holder.
 */
package ru.selvatra.android.presentation.ui.onboard;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.CustomTypefaceSpan;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class LocationAdapter<T extends SearchBase> extends BaseAdapter<LocationAdapter.ItemViewHolder, T> {
    /**
     * The query used for highlighting; when it is null or empty, names are shown without any span.
     */
    private String mSearchQuery;

    public LocationAdapter(Context context, OnItemClickListener<T> listener) {
        super(context, listener);
    }

    /**
     * The query is stored after the items, and it applies to every row bound from then on.
     */
    public void setItems(final List<T> items, String searchQuery) {
        super.setItems(items);
        this.mSearchQuery = searchQuery;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(
                inflate(R.layout.item_single_line_black, parent)
                , mOnItemClickListener
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(getItem(position));

        // The name is read again from the same position that the holder was just bound with.
        String name = getItem(position).getName();

        SpannableString spannableString = new SpannableString(name);

        // The span always covers the first query-length characters, whether or not the name starts
        // with the query text. The length check keeps the span end inside the name. For example,
        // query "Mos" on "Moscow" sets the regular font on characters 0 to 3, while query "Moscow"
        // on "Mos" adds no span.
        if (!TextUtils.isEmpty(mSearchQuery) && name.length() >= mSearchQuery.length()) {
            Typeface regularSpan = ResourcesCompat.getFont(getContext(), R.font.font_regular);
            spannableString.setSpan(new CustomTypefaceSpan("", regularSpan), 0, mSearchQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.mCountryTextView.setText(spannableString);
    }

    /**
     * Holds the row's text view so that binding does not look it up again.
     */
    static class ItemViewHolder extends BaseViewHolder {
        TextView mCountryTextView;

        ItemViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);

            this.mCountryTextView = itemView.findViewById(R.id.tv_country_text);
        }
    }

}
