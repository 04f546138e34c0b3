/*
 * Shows extra sections, each with a title, a "see all" text and a horizontal list of short shop
 * items. Each section's holder builds its own ShopItemsAdapter and acts as that inner adapter's
 * click and long-click listener. It forwards both, together with the "all" tap and the section's
 * category id, to one ExtrasListener shared by all holders. The outer adapter passes no item
 * listener to its base.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.Extra;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.adapters.ShopItemsAdapter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;

public class ExtrasAdapter extends BaseAdapter<ExtrasAdapter.ExtrasViewHolder, Extra> {

    private ExtrasListener mExtrasListener;
    private Picasso mPicasso;

    public ExtrasAdapter(Context context, ExtrasListener extrasListener, Picasso picasso) {
        // Item-level clicks are not used here, and all callbacks go through the ExtrasListener
        // instead.
        super(context, null);
        mExtrasListener = extrasListener;
        mPicasso = picasso;
    }

    @Override
    public ExtrasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExtrasViewHolder(
                inflate(R.layout.item_extra, parent),
                mExtrasListener,
                mPicasso
        );
    }

    @Override
    public void onBindViewHolder(ExtrasViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class ExtrasViewHolder extends BaseViewHolder<Extra> implements OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem> {

        TextView mTitleTextView;
        RecyclerView mItemsRecyclerView;
        ShopItemsAdapter mShopItemsAdapter;
        TextView mAllTextView;

        Picasso mPicasso;
        ExtrasListener mExtrasListener;

        ExtrasViewHolder(View itemView, ExtrasListener extrasListener, Picasso picasso) {
            super(itemView, null);
            mExtrasListener = extrasListener;
            mPicasso = picasso;

            mTitleTextView = findViewById(R.id.tv_extra_title);
            mItemsRecyclerView = findViewById(R.id.rv_items);
            mAllTextView = findViewById(R.id.tv_extra_all);

            // The inner adapter is built once per holder, so recycled holders reuse it and only
            // swap its items in bind.
            mShopItemsAdapter = new ShopItemsAdapter(itemView.getContext(), mPicasso, this, this);
            mItemsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // With nested scrolling off, the horizontal list does not pass its scrolling to an
            // enclosing scrolling parent.
            mItemsRecyclerView.setNestedScrollingEnabled(false);
            mItemsRecyclerView.setAdapter(mShopItemsAdapter);
        }

        @Override
        public void bind(Extra extra) {
            super.bind(extra);

            // The listener is set again on every bind so that, after recycling, the tap reports
            // the category of the section now shown.
            mAllTextView.setOnClickListener(v -> mExtrasListener.onAllClick(extra.getCategoryId()));
            mTitleTextView.setText(extra.getTitle());
            mShopItemsAdapter.setItems(extra.getItems());
        }

        @Override
        public void onItemClick(ShortShopItem shortShopItem) {
            // Taps in the inner list are forwarded to the shared listener, and the section itself
            // is not passed along.
            mExtrasListener.onShopItemClick(shortShopItem);
        }

        @Override
        public void onItemLongClick(ShortShopItem shortShopItem) {
            mExtrasListener.onShopItemLongClick(shortShopItem);
        }
    }

    public interface ExtrasListener {
        void onAllClick(int categoryId);

        void onShopItemClick(ShortShopItem shortShopItem);

        void onShopItemLongClick(ShortShopItem shortShopItem);
    }
}
