/*
 * Shows a list of BrandNotificationItem rows in two layouts picked by each item's getType value:
 * type 0 is a plain text row and type 1 is a name with a switch. A tap on a type 1 row goes to the
 * OnNotificationItemClickListener with the row's current adapter position and item. The adapter
 * does not flip the switch itself, so the checked state only changes when the list is rebound with
 * new item data. Both brand and style notification fragments create it with themselves as the
 * listener.
 */
package ru.selvatra.android.presentation.ui.profile.notifications;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class BrandsNotificationsAdapter extends BaseAdapter2<BrandNotificationItem, BaseViewHolder2> {

    private OnNotificationItemClickListener mNotificationItemClickListener;
    /**
     * Read on every bind of a type 1 row, so all visible switches follow it after the next rebind.
     */
    private boolean isHideSwitches = false;

    public BrandsNotificationsAdapter(Context context, OnNotificationItemClickListener itemClickListener) {
        super(context, null);
        mNotificationItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type picks the layout; any value other than 0 or 1 makes
        // onCreateViewHolder throw.
        return getItem(position).getType();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 holder;
        switch (viewType) {
            case 0:
                holder = new BrandLiteralViewHolder(inflate(R.layout.item_single_line, parent));
                break;
            case 1:
                holder = new BrandViewHolder(inflate(R.layout.item_notification, parent));
                // The position is read when the click happens, not when the holder is made,
                // because a holder is reused for other positions as the list scrolls.
                holder.itemView.setOnClickListener(v -> mNotificationItemClickListener
                        .onNotificationStateChanged(Pair.create(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()))));
                break;
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        BrandNotificationItem item = getItem(position);
        switch (getItemViewType(position)) {
            case 0:
                ((BrandLiteralViewHolder) holder).mTextView.setText(item.getName());
                break;
            case 1:
                BrandViewHolder vh = (BrandViewHolder) holder;
                vh.mNotificationNameTextView.setText(item.getName());
                // Visibility and checked state are set on each bind because a recycled holder
                // still shows the previous row's values.
                vh.mSwitch.setVisibility(isHideSwitches ? View.GONE : View.VISIBLE);
                vh.mSwitch.setChecked(item.isEnabled());
                break;
        }
    }


    static class BrandViewHolder extends BaseViewHolder2 {
        SwitchCompat mSwitch;
        TextView mNotificationNameTextView;

        BrandViewHolder(View itemView) {
            super(itemView);
            mSwitch = findViewById(R.id.sw_notification);
            mNotificationNameTextView = findViewById(R.id.tv_notification_name);
        }
    }

    static class BrandLiteralViewHolder extends BaseViewHolder2 {
        TextView mTextView;

        BrandLiteralViewHolder(View itemView) {
            super(itemView);
            mTextView = findViewById(R.id.tv_base_item);
        }
    }

    public interface OnNotificationItemClickListener {
        void onNotificationStateChanged(Pair<Integer, BrandNotificationItem> pair);
    }
}
