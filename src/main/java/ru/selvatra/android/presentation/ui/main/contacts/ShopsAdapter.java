/*
 * Shows pickup points as a clickable list. onCreateViewHolder inflates item_pickup_point and wires
 * the row click. onBindViewHolder fills the title and description from the PickupPoint at that
 * position. ShopViewHolder looks up its two TextViews once per inflated row. BaseAdapter2 supplies
 * item storage, getItem, inflate and the listener field.
 */
package ru.selvatra.android.presentation.ui.main.contacts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ShopsAdapter extends BaseAdapter2<PickupPoint, ShopsAdapter.ShopViewHolder> {

    public ShopsAdapter(Context context, OnItemClickListener<PickupPoint> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopViewHolder shopViewHolder = new ShopViewHolder(inflate(R.layout.item_pickup_point, parent));
        // The listener reads the holder's adapter position when the click happens, not when the
        // holder is created. One holder is rebound to many rows as the list scrolls, so the
        // current position gives the item the row now shows.
        shopViewHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(getItem(shopViewHolder.getAdapterPosition())));
        return shopViewHolder;
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        PickupPoint pickupPoint = getItem(position);
        holder.mPickupTitleTextView.setText(pickupPoint.getName());
        holder.mPickupDescriptionTextView.setText(pickupPoint.getDescription());
    }

    static class ShopViewHolder extends BaseViewHolder2 {
        TextView mPickupTitleTextView;
        TextView mPickupDescriptionTextView;

        ShopViewHolder(View itemView) {
            super(itemView);
            mPickupTitleTextView = findViewById(R.id.tv_pickup_title);
            // The description text goes into the view with id tv_pickup_distance, so
            // onBindViewHolder writes getDescription there.
            mPickupDescriptionTextView = findViewById(R.id.tv_pickup_distance);
        }
    }
}
