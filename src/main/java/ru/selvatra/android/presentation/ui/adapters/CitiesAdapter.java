/*
 * Shows city chips from TextBlock items and marks one as selected by comparing each row's adapter
 * position with selectedIndex. The selection is applied only in bind, so each row shows the state
 * from its last bind.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CitiesAdapter extends BaseAdapter<CitiesAdapter.MainShopCityViewHolder, TextBlock> {
    /**
     * Defaults to 0, so the first chip is selected until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public CitiesAdapter(Context context, OnItemClickListener<TextBlock> listener) {
        super(context, listener);
    }

    /**
     * Only stores the index; rows already on screen keep their old state until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public MainShopCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.item_city_chips, parent);
        return new MainShopCityViewHolder(v, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MainShopCityViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class MainShopCityViewHolder extends BaseViewHolder<TextBlock> {
        TextView mTitle;

        public MainShopCityViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            mTitle = itemView.findViewById(R.id.tv_city_chip_text);
        }

        @Override
        public void bind(TextBlock shopGallery) {
            super.bind(shopGallery);
            mTitle.setText(shopGallery.getName());
            // With selectedIndex 2, only the row at position 2, the third chip, is marked
            // selected.
            boolean selected = getAdapterPosition() == selectedIndex;
            mTitle.setSelected(selected);
        }
    }
}
