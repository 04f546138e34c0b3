/*
 * Turns a list of profile menu items into rows, choosing each row's layout and holder from the
 * item's id. getItemViewType hands the id to onCreateViewHolder, which builds one of four holders,
 * and onBindViewHolder then passes the item to that holder's bind. Every holder gets the adapter's
 * Listener, and the order and discount-card holders also attach their own click handlers to inner
 * views and remove them in unbind. Holders are reused across items, so each bind sets both the
 * shown and the hidden state of the views it touches rather than trusting what the layout started
 * with.
 */
package ru.selvatra.android.presentation.ui.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.models.cart.checkout.StatusInfo;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.domain.models.profile.ProfileViewForm;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ProfileItemsAdapter extends BaseAdapter<ProfileItemsAdapter.ItemViewHolder, ProfileMenuItem> {

    /**
     * Only FamilyCardViewHolder uses this, to load card images; it stays null when the adapter is
     * built through the second constructor.
     */
    private Picasso mPicasso;
    /**
     * Passed to every holder when it is created. It carries the plain row click as well as the
     * discount-card and order-history callbacks.
     */
    private Listener mListener;

    public ProfileItemsAdapter(final Context context, final Picasso picasso, final Listener listener) {
        super(context, null);

        mPicasso = picasso;
        mListener = listener;
    }

    /**
     * Accepts a bare item-click listener for lists that need only row clicks; no Picasso is
     * supplied here.
     */
    public ProfileItemsAdapter(final Context context, final OnItemClickListener<ProfileMenuItem> listener) {
        super(context, null);
        // Listener has a single abstract method, so a method reference fits it.
        // onDiscountCardClick and onHistoryItemClick keep their empty defaults, which makes card
        // and order taps do nothing with this constructor.
        mListener = listener::onItemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent,
                                             final int viewType) {
        // The view type is the menu item id
        switch (viewType) {
            // Id 11 is the last-order row, 12 the family card, and 33 and 34 are rows with a
            // notification count. Any other id, -1 included, falls to the plain title row; for
            // example, id 33 gets a NotificationViewHolder and id 5 a TitleViewHolder.
            case 11:
                return new LastOrderStatusViewHolder(inflate(R.layout.item_last_order_status, parent), mListener);
            case 12:
                return new FamilyCardViewHolder(inflate(R.layout.item_family_card, parent), mPicasso, mListener);
            case 33:
            case 34:
                return new NotificationViewHolder(inflate(R.layout.item_profile_notification, parent), mListener);
            default:
                return new TitleViewHolder(inflate(R.layout.item_profile_title, parent), mListener);
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder,
                                 final int position) {
        final ProfileMenuItem item = getItem(position);
        holder.bind(item);
    }

    @Override
    public int getItemViewType(final int position) {
        // Because the id is the view type, each distinct id gets its own recycling pool, so a
        // holder is only ever rebound to items with the same id. Ids outside the switch still
        // share the TitleViewHolder layout, but they are pooled separately.
        return getItem(position).getId();
    }

    /**
     * The extra callbacks default to no-ops, so an implementer overrides only the clicks its
     * screen handles.
     */
    public interface Listener extends OnItemClickListener<ProfileMenuItem> {

        default void onDiscountCardClick(DiscountCard card, String bonusDisclaimer, String usageLimitations) {}

        default void onHistoryItemClick(OrderHistoryItem item) {}
    }

    public static class TitleViewHolder extends ItemViewHolder {

        private final ImageView mLogoImageView;
        private final TextView mTitleTextView;

        TitleViewHolder(final View itemView, final Listener listener) {
            super(itemView, listener);

            mLogoImageView = itemView.findViewById(R.id.iv_logo);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bind(ProfileMenuItem item) {
            super.bind(item);

            // An id of -1 marks a row with no logo, and getLogo is read only for other ids. Both
            // branches are needed because a reused holder may still show a previous item's logo.
            if (item.getId() != -1) {
                mLogoImageView.setImageResource(item.getLogo());
                Utils.visible(mLogoImageView);
            } else {
                Utils.invisible(mLogoImageView);
            }

            mTitleTextView.setText(item.getTitle());
        }
    }

    public static class NotificationViewHolder extends ItemViewHolder {

        private final ImageView mLogoImageView;
        private final TextView mTitleTextView;
        private final ViewGroup mNotificationContainer;
        private final TextView mNotificationCountTextView;

        NotificationViewHolder(final View itemView, final Listener listener) {
            super(itemView, listener);

            mLogoImageView = itemView.findViewById(R.id.iv_logo);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mNotificationContainer = itemView.findViewById(R.id.notification_container);
            mNotificationCountTextView = itemView.findViewById(R.id.tv_notification);
        }

        @Override
        public void bind(ProfileMenuItem item) {
            super.bind(item);

            if (item.getId() != -1) {
                mLogoImageView.setImageResource(item.getLogo());
                Utils.visible(mLogoImageView);
            } else {
                Utils.invisible(mLogoImageView);
            }

            mTitleTextView.setText(item.getTitle());
            int notifications = item.getNotifications();
            // A positive count shows the badge with its number, so 3 shows "3". Zero or a negative
            // count removes both the container and the text.
            if (notifications > 0) {
                Utils.visible(mNotificationContainer);
                Utils.visible(mNotificationCountTextView);
                mNotificationCountTextView.setText(String.valueOf(notifications));
            } else {
                Utils.gone(mNotificationContainer);
                Utils.gone(mNotificationCountTextView);
            }
        }
    }

    public static class LastOrderStatusViewHolder extends ItemViewHolder {

        /**
         * Kept with its Listener type so bind can call onHistoryItemClick, which the plain
         * item-click callback does not offer.
         */
        private Listener mListener;

        private final ViewGroup mNotificationContainer;
        private final TextView mNotificationTextView;
        private final TextView mMoreTextView;
        private final ViewGroup mOrderContainer;
        private final TextView mOrderNumberTextView;
        private final TextView mOrderCostTextView;
        private final TextView mOrderDateTextView;
        private final ViewGroup mOrderStatusContainer;
        private final ViewGroup mOrderStatusChipsContainer;
        private final ImageView mOrderStatusChipsImageView;
        private final TextView mOrderStatusChipsTextView;
        private final ViewGroup mOrderStatusTextContainer;
        private final ImageView mOrderStatusTextImageView;
        private final TextView mOrderStatusTextTextView;

        public LastOrderStatusViewHolder(final View itemView, final Listener listener) {
            super(itemView, listener);

            mListener = listener;

            mNotificationContainer = itemView.findViewById(R.id.notification_container);
            mNotificationTextView = itemView.findViewById(R.id.tv_notification);
            mMoreTextView = itemView.findViewById(R.id.tv_more);
            mOrderContainer = itemView.findViewById(R.id.order_container);
            mOrderNumberTextView = itemView.findViewById(R.id.tv_order_number);
            mOrderCostTextView = itemView.findViewById(R.id.tv_order_cost);
            mOrderDateTextView = itemView.findViewById(R.id.tv_order_date);
            mOrderStatusContainer = itemView.findViewById(R.id.order_status_container);
            mOrderStatusChipsContainer = itemView.findViewById(R.id.order_status_chips_container);
            mOrderStatusChipsImageView = itemView.findViewById(R.id.iv_order_status_chips_indicator);
            mOrderStatusChipsTextView = itemView.findViewById(R.id.tv_order_status_chips);
            mOrderStatusTextContainer = itemView.findViewById(R.id.order_status_text_container);
            mOrderStatusTextImageView = itemView.findViewById(R.id.iv_order_status_text_indicator);
            mOrderStatusTextTextView = itemView.findViewById(R.id.tv_order_status_text);
        }

        @Override
        public void bind(final ProfileMenuItem profileMenuItem) {
            super.bind(profileMenuItem);

            // Both getOrders and getOrder are dereferenced without a check, so this row expects an
            // item that carries orders data with an order in it.
            final ProfileViewForm.Orders orders = profileMenuItem.getOrders();
            int ordersCount = orders.getOrdersCount();
            // Same badge rule as the notification row: a count above zero is shown as digits,
            // otherwise the badge is hidden.
            if (ordersCount > 0) {
                Utils.visible(mNotificationContainer);
                Utils.visible(mNotificationTextView);
                mNotificationTextView.setText(Integer.toString(ordersCount));
            } else {
                Utils.gone(mNotificationContainer);
                Utils.gone(mNotificationTextView);
            }

            final OrderHistoryItem order = orders.getOrder();
            // The lambda captures this bind's order, so each rebind replaces the handler and a tap
            // reports the item currently shown. The tap on the order block goes to
            // onHistoryItemClick rather than to the row's item click.
            mOrderContainer.setOnClickListener(view -> mListener.onHistoryItemClick(order));
            mOrderNumberTextView.setText(getString(R.string.order_number_mask, order.getId()));
            mOrderCostTextView.setText(order.getPrice());
            mOrderDateTextView.setText(order.getDateTime());

            // With no status info, the whole status block is hidden, and the chips and text
            // containers are left as they were.
            if (order.getStatusInfo() != null) {
                Utils.visible(mOrderStatusContainer);
                final StatusInfo statusInfo = order.getStatusInfo();
                // 0/1: chips style, 2/3: text style; even types are shown selected
                switch (statusInfo.getType()) {
                    // Each case hides the other style's container and sets the selected flag
                    // explicitly, because a reused holder may carry the opposite style or state.
                    // For example, type 1 bound after type 2 hides the text container, shows the
                    // chips, and clears selection on all three chips views.
                    case 0:
                        Utils.gone(mOrderStatusTextContainer);
                        Utils.visible(mOrderStatusChipsContainer);
                        mOrderStatusChipsContainer.setSelected(true);
                        mOrderStatusChipsImageView.setSelected(true);
                        mOrderStatusChipsTextView.setSelected(true);
                        mOrderStatusChipsTextView.setText(statusInfo.getName());
                        break;
                    case 1:
                        Utils.gone(mOrderStatusTextContainer);
                        Utils.visible(mOrderStatusChipsContainer);
                        mOrderStatusChipsContainer.setSelected(false);
                        mOrderStatusChipsImageView.setSelected(false);
                        mOrderStatusChipsTextView.setSelected(false);
                        mOrderStatusChipsTextView.setText(statusInfo.getName());
                        break;
                    case 2:
                        Utils.gone(mOrderStatusChipsContainer);
                        Utils.visible(mOrderStatusTextContainer);
                        // In the text style only the indicator image carries the selected flag;
                        // the status text itself is never marked selected.
                        mOrderStatusTextImageView.setSelected(true);
                        mOrderStatusTextTextView.setText(statusInfo.getName());
                        break;
                    case 3:
                        Utils.gone(mOrderStatusChipsContainer);
                        Utils.visible(mOrderStatusTextContainer);
                        mOrderStatusTextImageView.setSelected(false);
                        mOrderStatusTextTextView.setText(statusInfo.getName());
                        break;

                    default:
                        // Any type other than 0 to 3 undoes the visible call made just before the
                        // switch, so unknown statuses show no status block at all.
                        Utils.gone(mOrderStatusContainer);
                        break;
                }
            } else {
                Utils.gone(mOrderStatusContainer);
            }
        }

        @Override
        public void unbind() {
            super.unbind();

            // Drops the lambda that captured the bound order, so a recycled view holds no
            // reference to it and no tap can report it.
            mOrderContainer.setOnClickListener(null);
        }
    }

    public static class FamilyCardViewHolder extends ItemViewHolder {

        private final Picasso mPicasso;
        /**
         * Kept with its Listener type to reach onDiscountCardClick.
         */
        private Listener mListener;

        private final ViewGroup mFamilyCardContainer;
        private final ImageView mFamilyCardImageView;
        private final TextView mFamilyCardNameTextView;
        private final TextView mCardDiscountTextView;
        private final TextView mFamilyCardBonusesTextView;
        private final TextView mFamilyCardBonusesTitleTextView;
        private TextView mMoreTextView;

        public FamilyCardViewHolder(final View itemView,
                                    final Picasso picasso,
                                    final Listener listener) {
            super(itemView, listener);

            mPicasso = picasso;
            mListener = listener;

            mMoreTextView = itemView.findViewById(R.id.tv_more);
            mFamilyCardContainer = itemView.findViewById(R.id.container_family_card);
            mFamilyCardImageView = itemView.findViewById(R.id.iv_family_card);
            mFamilyCardNameTextView = itemView.findViewById(R.id.tv_family_card_name);
            mCardDiscountTextView = itemView.findViewById(R.id.tv_family_card_discount);
            mFamilyCardBonusesTextView = itemView.findViewById(R.id.tv_family_card_bonuses);
            mFamilyCardBonusesTitleTextView = itemView.findViewById(R.id.iv_family_card_bonuses_title);
        }

        @Override
        public void bind(ProfileMenuItem profileMenuItem) {
            super.bind(profileMenuItem);

            final DiscountCard card = profileMenuItem.getCards().getCard();
            // The card opens its detail; the rest of the row keeps the item click. The menu item
            // carries no disclaimer or limitations text, so both go as null. unbind() clears it.
            mFamilyCardContainer.setOnClickListener(view -> mListener.onDiscountCardClick(card, null, null));
            // A non-empty image URL is loaded with the placeholder drawable as its error fallback.
            // An empty or null URL loads the placeholder directly, so a reused holder never keeps
            // a previous card's picture.
            if (!TextUtils.isEmpty(card.getImage())) {
                mPicasso.load(card.getImage())
                        .error(R.drawable.ic_placeholder_empty_cards)
                        .into(mFamilyCardImageView);
            } else {
                mPicasso.load(R.drawable.ic_placeholder_empty_cards)
                        .placeholder(R.drawable.ic_placeholder_empty_cards)
                        .into(mFamilyCardImageView);
            }

            mFamilyCardNameTextView.setText(card.getName());
            int cardBonusPercent = card.getBonusPercent();
            // When the percent is zero or below, the discount text is not set in this bind.
            if (cardBonusPercent > 0) {
                String cardDiscountTitle = getString(R.string.card_bonus_title_mask_invert, cardBonusPercent);
                String percentPrefix = card.getPercentPrefix();
                if (percentPrefix != null && !percentPrefix.isEmpty()) {
                    // A non-empty prefix replaces the string-resource title. For example, prefix
                    // "Up to" with percent 5 gives "Up to 5%", because %% in the format yields a
                    // literal percent sign.
                    cardDiscountTitle = String.format("%s %s%%", percentPrefix, cardBonusPercent);
                }
                mCardDiscountTextView.setText(cardDiscountTitle);
            }
            int bonuses = card.getTotalBonus();
            // The total bonus is passed to Utils.formatText as a plain digit string, together with
            // a "#,###" pattern and a space as the separator character.
            mFamilyCardBonusesTextView.setText(Utils.formatText("#,###", ' ', String.valueOf(bonuses)));
        }

        @Override
        public void unbind() {
            super.unbind();

            // Clears the card click handler set in bind, which captured that bind's card.
            mFamilyCardContainer.setOnClickListener(null);
        }
    }

    /**
     * Fixes BaseViewHolder's item type to ProfileMenuItem and its listener to Listener. This lets
     * onCreateViewHolder return any of the four row holders and lets onBindViewHolder call bind
     * without knowing which one it has.
     */
    public static class ItemViewHolder extends BaseViewHolder<ProfileMenuItem> {
        public ItemViewHolder(View itemView, Listener listener) {
            super(itemView, listener);
        }
    }
}
