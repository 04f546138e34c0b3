/*
 * Renders a mixed list of search results in a RecyclerView, choosing a row layout and holder from
 * each item's getType value. Type 1 rows show a flag loaded through the shared Picasso instance
 * and a check mark. Types 2 to 4 show one line of text, and type 0 shows a header row with no
 * click callback. For each bind the adapter first marks whether a flag row is selected, then
 * passes the item to the holder's bind, which fills the views.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.select_city;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SearchBaseAdapter extends BaseAdapter<SearchBaseAdapter.SearchBaseViewHolder, SearchBase> {
    private Picasso mPicasso;

    public SearchBaseAdapter(Context context, Picasso picasso, OnItemClickListener<SearchBase> onItemClickListener) {
        super(context, onItemClickListener);
        mPicasso = picasso;
    }

    /**
     * Any type outside 0 to 4 falls through to a plain holder built from the single-line layout
     * with a null callback and no view lookups of its own.
     */
    @Override
    public SearchBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new FlagViewHolder(inflate(R.layout.item_single_line_country, parent), mPicasso, mOnItemClickListener);
            case 2:
            case 3:
            case 4:
                return new SingleViewHolder(inflate(R.layout.item_single_line, parent), mOnItemClickListener);
            case 0:
                return new LiteralViewHolder(inflate(R.layout.item_single_line_header, parent));
        }
        return new SearchBaseViewHolder(inflate(R.layout.item_single_line, parent), null);
    }

    @Override
    public void onBindViewHolder(SearchBaseViewHolder holder, int position) {
        // Selection must be set before bind, because FlagViewHolder.bind reads isSelected. Only
        // the row at position 0 gets the check mark.
        if (holder instanceof FlagViewHolder) {
            ((FlagViewHolder) holder).setSelected(position == 0);
        }
        holder.bind(getItem(position));
    }

    /**
     * The item's own type code is returned unchanged, so the switch in onCreateViewHolder must use
     * the same numbering.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    static class SearchBaseViewHolder extends BaseViewHolder<SearchBase> {
        public SearchBaseViewHolder(View itemView, OnItemClickListener callback) {
            super(itemView, callback);
        }

    }

    static class SingleViewHolder extends SearchBaseViewHolder {

        private TextView mTitle;

        SingleViewHolder(View itemView, OnItemClickListener<SearchBase> callback) {
            super(itemView, callback);
            mTitle = (TextView) findViewById(R.id.tv_single_line);
        }

        @Override
        public void bind(SearchBase item) {
            super.bind(item);
            mTitle.setText(item.getName());
        }
    }

    /**
     * Holders are recycled, so isSelected is stale until onBindViewHolder resets it before each
     * bind.
     */
    static class FlagViewHolder extends SearchBaseViewHolder {
        private TextView mName;
        private ImageView mFlag;
        private Picasso mPicasso;
        private ImageView mCheck;
        private boolean isSelected = false;

        FlagViewHolder(View itemView, Picasso picasso, OnItemClickListener<SearchBase> callback) {
            super(itemView, callback);
            mPicasso = picasso;
            mFlag = (ImageView) findViewById(R.id.iv_country_flag);
            mName = (TextView) findViewById(R.id.tv_country_name);
            mCheck = (ImageView) findViewById(R.id.iv_check);
        }

        @Override
        public void bind(SearchBase item) {
            super.bind(item);
            // The cast assumes every type 1 item is a SearchCountry. Any other class at that type
            // throws ClassCastException.
            SearchCountry countryItem = (SearchCountry) item;
            if (!TextUtils.isEmpty(countryItem.getImageUrl())) {
                Utils.visible(mFlag);
                mPicasso.load(countryItem.getImageUrl()).into(mFlag);
            } else {
                Utils.gone(mFlag);
            }

            mName.setText(item.getName());
            // Both branches set state explicitly, so a recycled row never keeps the check or text
            // selection of its previous item. Invisible rather than gone keeps the check's space
            // in the layout.
            if (isSelected) {
                mName.setSelected(true);
                Utils.visible(mCheck);
            } else {
                mName.setSelected(false);
                Utils.invisible(mCheck);
            }
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }

    public static class LiteralViewHolder extends SearchBaseViewHolder {
        private TextView mTitle;

        LiteralViewHolder(View itemView) {
            super(itemView, null);
            mTitle = (TextView) findViewById(R.id.tv_single_line);
        }

        /**
         * Unlike the other holders, this one does not call super.bind. It only sets the text.
         */
        @Override
        public void bind(SearchBase item) {
            mTitle.setText(item.getName());
        }
    }
}
