/*
 * Shows the top-level notification settings as two kinds of rows picked by each NotificationItem's
 * getType: type 0 is a name with a switch and type 1 is a plain text row. The two kinds report
 * taps differently: a switch row sends its adapter position and item to
 * onNotificationStateChanged, while a text row sends only the item to onNotificationItemClick. The
 * numbering is the reverse of BrandsNotificationsAdapter, where 0 is the text row.
 */
package ru.selvatra.android.presentation.ui.profile.notifications;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class NotificationsAdapter extends BaseAdapter2<NotificationItem, BaseViewHolder2> {

    private OnNotificationItemClickListener mNotificationItemClickListener;

    /**
     * Package-private, so only code in this package, such as NotificationsFragment, can build it.
     */
    NotificationsAdapter(Context context, OnNotificationItemClickListener itemClickListener) {
        super(context, null);
        mNotificationItemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 holder;
        switch (viewType) {
            case 0:
                holder = new NotificationItemViewHolder(inflate(R.layout.item_notification, parent));
                // Position is read at click time because the holder is rebound to other positions
                // as the list recycles.
                holder.itemView.setOnClickListener(v -> mNotificationItemClickListener
                        .onNotificationStateChanged(Pair.create(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()))));
                break;
            case 1:
                holder = new ItemViewHolder(inflate(R.layout.item_single_line, parent));
                // Text rows pass just the item; the listener decides what a tap opens.
                holder.itemView.setOnClickListener(v -> mNotificationItemClickListener
                        .onNotificationItemClick(getItem(holder.getAdapterPosition())));
                break;
            default:
                throw new IllegalArgumentException("Invalid view type " + viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 or 1 makes onCreateViewHolder throw IllegalArgumentException.
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        NotificationItem item = getItem(position);
        switch (getItemViewType(position)) {
            case 0:
                NotificationItemViewHolder notificationItemViewHolder = (NotificationItemViewHolder) holder;
                notificationItemViewHolder.mNotificationNameTextView.setText(item.getTitle());
                // The checked state is reset from the item on every bind, since a recycled holder
                // keeps the last row's switch state.
                notificationItemViewHolder.mNotificationSwitch.setChecked(item.isEnabled());
                break;
            case 1:
                ((ItemViewHolder) holder).mTextView.setText(item.getTitle());
                break;
            default:
                break;
        }
    }

    static class NotificationItemViewHolder extends BaseViewHolder2 {
        SwitchCompat mNotificationSwitch;
        TextView mNotificationNameTextView;

        NotificationItemViewHolder(View itemView) {
            super(itemView);
            mNotificationSwitch = findViewById(R.id.sw_notification);
            mNotificationNameTextView = findViewById(R.id.tv_notification_name);
        }
    }

    static class ItemViewHolder extends BaseViewHolder2 {
        TextView mTextView;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTextView = findViewById(R.id.tv_base_item);
        }
    }

    /**
     * Package-private like the constructor; NotificationsFragment implements both callbacks.
     */
    interface OnNotificationItemClickListener {
        void onNotificationItemClick(NotificationItem notificationItem);

        void onNotificationStateChanged(Pair<Integer, NotificationItem> pair);
    }
}
