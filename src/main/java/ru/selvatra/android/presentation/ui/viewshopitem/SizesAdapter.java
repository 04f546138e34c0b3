package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

/**
 * Rows of the size wheel in SelectSizeBottomFragment: one size name per row. The fragment pads the
 * list with empty sizes, which show as blank rows, and picks the size by scroll position.
 */
public class SizesAdapter extends BaseAdapter<SizesAdapter.SizeViewHolder, ShopItemFilter.Size> {

    SizesAdapter(Context context) {
        super(context, null);
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SizeViewHolder(inflate(R.layout.item_size_in_shop_item, parent));
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class SizeViewHolder extends BaseViewHolder<ShopItemFilter.Size> {
        private final TextView mNameTextView;

        SizeViewHolder(View itemView) {
            super(itemView, null);
            mNameTextView = findViewById(R.id.tv_name);
        }

        @Override
        public void bind(ShopItemFilter.Size size) {
            mNameTextView.setText(size.getName());
        }
    }
}
