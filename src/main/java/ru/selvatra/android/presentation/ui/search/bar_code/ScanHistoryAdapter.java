/*
 * Binds scan-history entries to grid cells that show a name, a description and an optional image
 * loaded with Picasso. Each cell's click resolves its current entry and hands it to the listener
 * passed to the constructor.
 */
package ru.selvatra.android.presentation.ui.search.bar_code;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ScanHistoryAdapter extends BaseAdapter2<ScanHistoryEntity, ScanHistoryAdapter.ScanHistoryViewHolder> {

    private Picasso mPicasso;

    /**
     * Picasso comes in from the caller rather than being injected here, so the adapter uses
     * whatever instance the owning fragment holds.
     */
    ScanHistoryAdapter(Context context, OnItemClickListener<ScanHistoryEntity> onItemClickListener, Picasso picasso) {
        super(context, onItemClickListener);
        mPicasso = picasso;
    }

    @Override
    public ScanHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScanHistoryViewHolder holder = new ScanHistoryViewHolder(inflate(R.layout.item_scan_history, parent));
        // The position is read when the click happens, not when the holder is created, so a
        // recycled holder reports the entry it currently shows.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(getItem(holder.getAdapterPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(ScanHistoryViewHolder holder, int position) {
        // Name and description are set on every bind, so a recycled cell never keeps a previous
        // entry's text.
        ScanHistoryEntity shopItem = getItem(position);
        holder.mNameTextView.setText(shopItem.getName());
        holder.mDescriptionTextView.setText(shopItem.getDescription());
        // TextUtils.isEmpty covers both null and "", so either skips the image load and clears the
        // ImageView, cancelling any load still pending for it.
        if (!TextUtils.isEmpty(shopItem.getImageUrl())) {
            mPicasso.load(shopItem.getImageUrl()).into(holder.mShopItemImageView);
        } else {
            mPicasso.cancelRequest(holder.mShopItemImageView);
            holder.mShopItemImageView.setImageDrawable(null);
        }
    }

    static class ScanHistoryViewHolder extends BaseViewHolder2 {
        TextView mNameTextView;
        TextView mDescriptionTextView;
        ImageView mShopItemImageView;

        ScanHistoryViewHolder(View view) {
            super(view);
            mNameTextView = findViewById(R.id.item_name);
            mDescriptionTextView = findViewById(R.id.item_description);
            mShopItemImageView = findViewById(R.id.iv_shop_item_image);
        }
    }
}
