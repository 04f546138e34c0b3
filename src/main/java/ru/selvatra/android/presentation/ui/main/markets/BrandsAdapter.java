/*
 * Shows a shop's brands as a list headed by a title row that counts them. setItems prepends a
 * title Brand built from the list size before handing the list to the base adapter.
 * getItemViewType reads each Brand's own getType to pick the layout, so the title must report 0
 * and real brands 1; any other value throws when the view is created. Only brand rows pass the
 * click listener to their holder.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

@SuppressWarnings("UnusedDeclaration")
public class BrandsAdapter extends BaseAdapter<BrandsAdapter.ViewHolder, Brand> {

    public BrandsAdapter(Context context, OnItemClickListener<Brand> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public void setItems(List<Brand> data) {
        // A new list is built, so the caller's list is left as it was. The count is taken before
        // the title is added: for 5 brands the title shows 5 and the adapter holds 6 items.
        List<Brand> result = new ArrayList<>();
        Brand title = new Brand(String.format("Бренды в магазине (%s)", data.size()));
        result.add(title);
        result.addAll(data);
        super.setItems(result);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new TitleViewHolder(inflate(R.layout.item_markets_brand_shop_title, parent));
            case 1:
                return new BrandViewHolder(inflate(R.layout.item_markets_brand_line, parent), mOnItemClickListener);
        }

        // Reached for any type other than 0 or 1, so a Brand with an unexpected type fails when
        // its row is created rather than being drawn with the wrong layout.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class TitleViewHolder extends ViewHolder {

        private TextView name;

        public TitleViewHolder(View itemView) {
            // Passes no item listener and, unlike BrandViewHolder, its bind does not call
            // super.bind, so the title row only shows text.
            super(itemView, null);
            name = itemView.findViewById(R.id.tv_markets_brand_shop_title);
        }

        @Override
        public void bind(Brand item) {
            name.setText(item.getName());
        }
    }

    public class BrandViewHolder extends ViewHolder {

        private TextView mTitle;

        public BrandViewHolder(View itemView, OnItemClickListener<Brand> onItemClickListener) {
            super(itemView, onItemClickListener);
            mTitle = findViewById(R.id.tv_brand);
        }

        @Override
        public void bind(Brand item) {
            // super.bind hands the brand to the base holder, which was given the adapter's click
            // listener in the constructor.
            super.bind(item);
            mTitle.setText(item.getName());
        }
    }

    public class ViewHolder extends BaseViewHolder<Brand> {
        public ViewHolder(View itemView, OnItemClickListener<Brand> onItemClickListener) {
            super(itemView, onItemClickListener);
        }
    }
}
