/*
 * Lists color filter options in a RecyclerView, binding each color's name into a text row and
 * passing clicks to the listener given at construction. Colors reported as empty get their own
 * view type and are left unbound.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ColorsAdapter extends BaseAdapter<ColorsAdapter.ColorViewHolder, ShopItemFilter.Color> {

    private static final int NOT_EMPTY_TYPE = 1;
    private static final int EMPTY_TYPE = 0;

    public ColorsAdapter(Context context, OnItemClickListener<ShopItemFilter.Color> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(
                inflate(R.layout.item_color_in_shop_item, parent),
                mOnItemClickListener
        );
    }

    @Override
    public int getItemViewType(int position) {
        ShopItemFilter.Color color = getItem(position);
        // RecyclerView keeps a separate recycle pool for each view type, so holders for empty
        // colors are reused only for empty colors and never show a name bound for another
        // position.
        return color.isEmpty() ? EMPTY_TYPE : NOT_EMPTY_TYPE;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        ShopItemFilter.Color color = getItem(position);
        // The position is written into every color, empty or not, before binding, so each model
        // carries its current adapter position.
        color.setPosition(position);
        if (getItemViewType(position) != EMPTY_TYPE) {
            holder.bind(color);
        }
    }

    static class ColorViewHolder extends BaseViewHolder<ShopItemFilter.Color> {
        TextView mTextView;

        ColorViewHolder(View itemView, OnItemClickListener<ShopItemFilter.Color> onItemClickListener) {
            super(itemView, onItemClickListener);
            mTextView = findViewById(R.id.tv_color);
        }

        @Override
        public void bind(ShopItemFilter.Color color) {
            super.bind(color);
            mTextView.setText(color.getName());
        }
    }
}
