/*
 * Turns a list of BrandShop items into RecyclerView rows and picks each row's layout from the
 * item's id. Shop rows show a name and short address and report taps to the listener. Title rows
 * show only a name, and empty rows add no fields of their own. All three holder kinds share the
 * base binding through ViewHolder.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ShopsAdapter extends BaseAdapter<ShopsAdapter.ViewHolder, BrandShop> {

    public ShopsAdapter(Context context, OnItemClickListener<BrandShop> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Id 1 gives a title row and -1 an empty row, neither with a click listener; 0 and any
        // other id, for example 42, give a tappable shop row.
        switch (viewType) {
            case 0:
                return new BrandShopViewHolder(inflate(R.layout.item_markets_brand_shop, parent), mOnItemClickListener);
            case 1:
                return new TitleViewHolder(inflate(R.layout.item_markets_brand_shop_title, parent));
            case -1:
                return new ViewHolder(inflate(R.layout.item_markets_brand_shop_empty, parent), null);
            default:
                return new BrandShopViewHolder(inflate(R.layout.item_markets_brand_shop, parent), mOnItemClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item id itself serves as the view type, so every id other than 1 and -1 ends up in
        // the shop layout.
        return getItem(position).getId();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each holder's own bind override decides which fields of the item it shows.
        holder.bind(getItem(position));
    }

    public class TitleViewHolder extends ViewHolder {

        private TextView name;

        public TitleViewHolder(View itemView) {
            super(itemView, null);
            name = itemView.findViewById(R.id.tv_brand_name);
        }

        @Override
        public void bind(BrandShop item) {
            super.bind(item);
            name.setText(item.getName());
        }
    }

    public class BrandShopViewHolder extends ViewHolder {

        private TextView name;
        private TextView address;

        public BrandShopViewHolder(View itemView, OnItemClickListener<BrandShop> onItemClickListener) {
            super(itemView, onItemClickListener);
            name = itemView.findViewById(R.id.tv_brand_name);
            address = itemView.findViewById(R.id.tv_address);
        }

        @Override
        public void bind(BrandShop item) {
            super.bind(item);
            name.setText(item.getName());
            address.setText(item.getShortAddress());
        }
    }

    /**
     * Common holder type for the adapter; empty rows use it directly, without a listener.
     */
    public class ViewHolder extends BaseViewHolder<BrandShop> {

        public ViewHolder(View itemView, OnItemClickListener<BrandShop> onItemClickListener) {
            super(itemView, onItemClickListener);
        }
    }
}
