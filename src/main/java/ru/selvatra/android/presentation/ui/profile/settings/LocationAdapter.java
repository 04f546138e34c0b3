/*
 * Adapts the city search results into a list that mixes title rows and selectable city rows, told
 * apart by each item's getType value. Besides the items, it keeps the current query, which sets
 * the leading part of every city name in the regular font. It also keeps the selected city, whose
 * row gets the selected state and a check mark. setItems stores the query along with the items,
 * and setSelectedCity redraws every row so the old and new selection both update.
 */
package ru.selvatra.android.presentation.ui.profile.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchTitle;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.CustomTypefaceSpan;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class LocationAdapter extends BaseAdapter<LocationAdapter.ViewHolder, SearchBase> {

    /**
     * Compared by reference in onBindViewHolder, so only the exact instance held in the item list
     * is marked as selected.
     */
    private SearchCity mSelectedCity;
    /**
     * Null until the first setItems call; TextUtils.isEmpty treats null and empty alike, so either
     * leaves names unstyled.
     */
    private String mSearchQuery;

    public LocationAdapter(Context context, OnItemClickListener<SearchBase> listener) {
        super(context, listener);
    }

    public void setItems(List<SearchBase> items, String query) {
        super.setItems(items);
        mSearchQuery = query;
    }

    public void setSelectedCity(SearchCity selectCity) {
        mSelectedCity = selectCity;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type -1 gives a title row and 2 a city row. Any other value from getType throws, so
        // every item must report one of these two.
        switch (viewType) {
            case -1: // title
                return new TitleViewHolder(inflate(R.layout.item_markets_brand_shop_title, parent));
            case 2: // city
                return new ItemViewHolder(inflate(R.layout.item_single_line_check, parent), mOnItemClickListener);
        }

        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchBase searchBase = getItem(position);
        switch (searchBase.getType()) {
            case -1:
                SearchTitle searchTitle = (SearchTitle) searchBase;
                ((TitleViewHolder)holder).mTitleTextView.setText(searchTitle.getName());
                break;
            case 2:
                SearchCity city = (SearchCity) searchBase;
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                itemViewHolder.bind(city);

                String name = getItem(position).getName();

                SpannableString spannableString = new SpannableString(name);
                // The span covers the first query-length characters without checking that they
                // match the query; query "Mos" on "Moscow" styles "Mos". The length check keeps
                // setSpan inside the string, so a three-letter name with a four-letter query gets
                // no span.
                if (!TextUtils.isEmpty(mSearchQuery) && name.length() >= mSearchQuery.length()) {
                    Typeface typeface = ResourcesCompat.getFont(getContext(),
                            R.font.font_regular);
                    spannableString.setSpan(
                            new CustomTypefaceSpan("", typeface), 0, mSearchQuery.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                boolean isSelected = (mSelectedCity != null && city == mSelectedCity);

                itemViewHolder.mCountryTextView.setText(spannableString);
                itemViewHolder.mCountryTextView.setSelected(isSelected);

                // Visibility is set in both branches because rows are recycled; otherwise a check
                // mark bound for an earlier city could remain on a reused row.
                if (isSelected) {
                    Utils.visible(itemViewHolder.mCheckImageView);
                } else {
                    Utils.gone(itemViewHolder.mCheckImageView);
                }
                break;
        }
    }

    static class ViewHolder extends BaseViewHolder<SearchBase> {
        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
        }
    }

    public static class TitleViewHolder extends ViewHolder {
        TextView mTitleTextView;

        TitleViewHolder(View itemView) {
            // Title rows are given no click listener.
            super(itemView, null);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
        }
    }

    static class ItemViewHolder extends ViewHolder {

        TextView mCountryTextView;
        ImageView mCheckImageView;

        ItemViewHolder(View itemView, OnItemClickListener<SearchBase> listener) {
            super(itemView, listener);
            mCountryTextView = itemView.findViewById(R.id.tv_name);
            mCheckImageView = itemView.findViewById(R.id.iv_check);
        }
    }
}
