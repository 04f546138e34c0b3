/*
 * Shows pickup points as rows with a title and an optional description and work time. The click
 * listener is attached once per holder in onCreateViewHolder and finds the item by the holder's
 * adapter position at tap time, so it stays correct when the holder is later bound to another
 * point; onBindViewHolder only fills the three text views.
 */
package ru.selvatra.android.presentation.ui.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class PointsAdapter extends BaseAdapter2<PickupPoint, PointsAdapter.PickupPointViewHolder> {


    public PointsAdapter(Context context, OnItemClickListener<PickupPoint> clickListener) {
        super(context, clickListener);
    }

    @Override
    public PickupPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PickupPointViewHolder holder = new PickupPointViewHolder(inflate(R.layout.item_pickup_point_new, parent));
        holder.itemView.setOnClickListener((view) -> {
            // getAdapterPosition returns NO_POSITION (-1) when the holder no longer maps to an
            // adapter item, for example while it is being removed; the position >= 0 check ignores
            // such taps.
            final int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(getItem(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PickupPointViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position rather than the position
        // argument.
        final PickupPoint item = getItem(holder.getAdapterPosition());
        holder.mPickupTitleTextView.setText(item.getName());
        // Description and work time are hidden only when null; an empty string is still set and
        // the view shown.
        if (item.getDescription() != null) {
            holder.mPickupDescriptionTextView.setText(item.getDescription());
            Utils.visible(holder.mPickupDescriptionTextView);
        } else {
            Utils.gone(holder.mPickupDescriptionTextView);
        }
        if (item.getWorkTime() != null) {
            holder.mPickupTimeTextView.setText(item.getWorkTime());
            Utils.visible(holder.mPickupTimeTextView);
        } else {
            Utils.gone(holder.mPickupTimeTextView);
        }
    }

    /**
     * Fields are package-visible so onBindViewHolder can set them directly.
     */
    static class PickupPointViewHolder extends BaseViewHolder2 {

        TextView mPickupTitleTextView;
        TextView mPickupDescriptionTextView;
        TextView mPickupTimeTextView;

        PickupPointViewHolder(View itemView) {
            super(itemView);
            mPickupTitleTextView = (TextView) findViewById(R.id.tv_pickup_title);
            mPickupDescriptionTextView = (TextView) findViewById(R.id.tv_pickup_description);
            mPickupTimeTextView = (TextView) findViewById(R.id.tv_pickup_time);
        }
    }
}
