/*
 * Shows notifications as a list that mixes section title rows with notification rows, choosing the
 * row kind for each item from the value of isTitle. Both holder kinds extend the inner ViewHolder,
 * so onBindViewHolder can call bind on either, and they are inner classes so they can read the
 * adapter's context. Notification rows colour their background and pick their icon from type and
 * read state, and they show or hide the countdown label and picture.
 */
package ru.selvatra.android.presentation.ui.profile.notification_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class NotificationListAdapter extends BaseAdapter<NotificationListAdapter.ViewHolder, NotificationListItem> {

    /**
     * Passed on to every notification row holder, which uses it to load item pictures.
     */
    private Picasso mPicasso;

    public NotificationListAdapter(Context context, OnItemClickListener<NotificationListItem> onItemClickListener,
                                   Picasso picasso) {
        super(context, onItemClickListener);
        this.mPicasso = picasso;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == 0) {
            return new TitleViewHolder(inflate(R.layout.item_markets_brand_shop_title, viewGroup));
        }

        return new ItemViewHolder(inflate(R.layout.item_notification_list, viewGroup), mOnItemClickListener, mPicasso);
    }

    @Override
    public int getItemViewType(int position) {
        // The int is used directly as the view type, so items for which isTitle yields 0 get a
        // TitleViewHolder and all others get an ItemViewHolder.
        return getItem(position).isTitle();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(getItem(i));
    }

    public class TitleViewHolder extends ViewHolder {

        private TextView mTitleTextView;

        public TitleViewHolder(View itemView) {
            // Title rows get no click listener.
            super(itemView, null);

            mTitleTextView = (TextView) findViewById(R.id.tv_name);
        }

        @Override
        public void bind(NotificationListItem item) {
            mTitleTextView.setText(item.getTitle());
        }
    }

    public class ItemViewHolder extends ViewHolder {

        private ImageView mNotificationImageView;
        private TextView mTitleTextView;
        private TextView mDateTextView;
        private TextView mTextTextView;
        private ImageView mImageImageView;
        private TextView mAlertTextView;

        private OnItemClickListener<NotificationListItem> mListener;
        private Picasso mPicasso;

        public ItemViewHolder(View itemView, OnItemClickListener<NotificationListItem> listener, Picasso picasso) {
            // The base holder gets no listener; this holder keeps its own and attaches the click
            // handler in bind instead.
            super(itemView, null);

            this.mListener = listener;
            this.mPicasso = picasso;

            mNotificationImageView = findViewById(R.id.iv_notification);
            mTitleTextView = findViewById(R.id.tv_title);
            mDateTextView = findViewById(R.id.tv_date);
            mTextTextView = findViewById(R.id.tv_text);
            mImageImageView = findViewById(R.id.iv_image);
            mAlertTextView = findViewById(R.id.tv_alert);
        }

        public void bind(final NotificationListItem item) {

            // The handler is replaced on every bind, so a recycled holder forwards the item it now
            // shows.
            itemView.setOnClickListener(v -> {
                // Only the background changes here; the item's read flag is untouched, so a later
                // bind colours the row from item.isRead() again.
                checkItemIsRead(true);

                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            });

            // Runs on every bind so a recycled row does not keep the previous item's colour.
            checkItemIsRead(item.isRead());

            int id = getImageType(item.getType(), item.isRead());
            Glide.with((Context) NotificationListAdapter.this.getContext()).load(id).into(mNotificationImageView);

            setVisibilityText(mTitleTextView, item.getTitle());
            setVisibilityText(mDateTextView, Utils.mapDifferenceTime(item.getDate()));
            setVisibilityText(mTextTextView, item.getText());

            // Both branches set visibility because holders are reused; without the else a row
            // could keep an alert from an earlier item.
            if (!TextUtils.isEmpty(item.getActiveTo())) {
                mAlertTextView.setText("Осталось " + item.getActiveTo());
                Utils.visible(mAlertTextView);
            } else {
                Utils.gone(mAlertTextView);
            }

            // As with the alert, the picture is hidden when absent so a reused row does not show
            // an earlier item's image.
            if (!TextUtils.isEmpty(item.getImage())) {
                Utils.visible(mImageImageView);
                mPicasso.load(item.getImage()).into(mImageImageView);
            } else {
                Utils.gone(mImageImageView);
            }
        }

        private void checkItemIsRead(boolean isRead) {
            if (isRead) {
                itemView.setBackgroundColor(ContextCompat.getColor(NotificationListAdapter.this.getContext(), R.color.colorPrimary));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(NotificationListAdapter.this.getContext(), R.color.is_active));
            }
        }

        private int getImageType(String type, boolean isRead) {
            // Checked before the switch because switching on a null String throws
            // NullPointerException; null or empty types get the default icon.
            if(TextUtils.isEmpty(type)) {
                return getDrawableIdIf(R.drawable.ic_not_bosco, R.drawable.ic_not_bosco_white, isRead);
            }

            // Example: type "sale" with isRead false gives ic_not_discount_white; "cart" and
            // "order" share the cart icons, and any unlisted type gets the default.
            switch (type) {
                case "new":
                    return getDrawableIdIf(R.drawable.ic_not_new, R.drawable.ic_not_new_white, isRead);

                case "sale":
                    return getDrawableIdIf(R.drawable.ic_not_discount, R.drawable.ic_not_discount_white, isRead);

                case "favorites":
                    return getDrawableIdIf(R.drawable.ic_not_favourites, R.drawable.ic_not_favourites_white, isRead);

                case "cards":
                    return getDrawableIdIf(R.drawable.ic_not_cards, R.drawable.ic_not_cards_white, isRead);

                case "subscribe":
                    return getDrawableIdIf(R.drawable.ic_not_subscriptions, R.drawable.ic_not_subscriptions_white, isRead);

                case "cart":
                case "order":
                    return getDrawableIdIf(R.drawable.ic_not_cart, R.drawable.ic_not_cart_white, isRead);

                default:
                    return getDrawableIdIf(R.drawable.ic_not_bosco, R.drawable.ic_not_bosco_white, isRead);
            }
        }

        /**
         * Returns the first id when isTrue holds and the second otherwise, so read items get the
         * plain icon and unread ones the white variant.
         */
        private int getDrawableIdIf(int drawableId1, int drawableId2, boolean isTrue) {
            return (isTrue) ?  drawableId1 :  drawableId2;
        }
    }

    public class ViewHolder extends BaseViewHolder<NotificationListItem> {

        public ViewHolder(View itemView, OnItemClickListener<NotificationListItem> onItemClickListener) {
            super(itemView, onItemClickListener);
        }
    }
}
