/*
 * Lists order history with three row kinds chosen by each item's type: title, gap and order. Title
 * and gap rows use the plain ViewHolder with no listener. Order rows use OrderViewHolder, which
 * binds the number, cost and date, an optional status shown either as a chip or as text, and a
 * rate button when a quiz is available. Taps on the rate button go to the Listener's
 * openRateScreen, and the same listener is also handed to BaseAdapter. Before passing a new list
 * to the base class, setItems records, in mode 1, the index of the last item with a quiz
 * available.
 */
package ru.selvatra.android.presentation.ui.profile.ordershistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.StatusInfo;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class OrdersAdapter extends BaseAdapter<OrdersAdapter.ViewHolder, OrderHistoryItem> {

    private OrdersAdapter.Listener mListener;
    /**
     * Index of the last item whose quiz is available, or -1; it is recomputed on every setItems
     * call.
     */
    private int mIndexLastAvailable;
    /**
     * Fixed at construction; only mode 1 searches for quiz items when the index above is computed.
     */
    private int mMode;

    OrdersAdapter(Context context, OrdersAdapter.Listener listener, int mode) {
        super(context, listener);
        mListener = listener;
        mMode = mode;
    }

    @Override
    public OrdersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 - title, 2 - gap, anything else - order
        switch (viewType) {
            case 1:
                return new ViewHolder(
                        inflate(R.layout.fragment_orders_history_title_item, parent),
                        null);
            case 2:
                return new ViewHolder(
                        inflate(R.layout.item_space_12, parent),
                        null);
            // Every type other than 1 and 2 falls through to an order row, so an unknown type
            // never throws here.
            default:
                return new OrderViewHolder(
                        inflate(R.layout.item_orders_history, parent),
                        mListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(OrdersAdapter.ViewHolder holder, int position) {
        // Each holder class decides what binding does; the plain ViewHolder only runs the base
        // bind.
        holder.bind(getItem(position));
    }

    @Override
    public void setItems(List<OrderHistoryItem> items) {
        // Computed from the incoming list before the base class stores it.
        mIndexLastAvailable = getLastAvailableButton(items);
        super.setItems(items);
    }

    private int getLastAvailableButton(List<OrderHistoryItem> items) {
        // An empty list yields -1 without looking at the mode.
        if (Utils.isEmpty(items)) {
            return -1;
        }

        int index = -1;
        // Outside mode 1 the scan is skipped and the result stays -1.
        if (mMode == 1) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isQuizAvailable()) {
                    // The loop keeps overwriting, so the last match wins. With quiz flags false,
                    // true, false, true the result is 3; with no true flag it stays -1.
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Plain holder for title and gap rows; it adds nothing to BaseViewHolder.
     */
    public class ViewHolder extends BaseViewHolder<OrderHistoryItem> {

        public ViewHolder(View itemView, Listener listener) {
            super(itemView, listener);
        }
    }

    public class OrderViewHolder extends OrdersAdapter.ViewHolder {
        private ViewGroup mOrderContainer;
        /**
         * The listener the adapter passed in, kept for the rate button's click handler.
         */
        private Listener mListener;
        private TextView mOrderNumberTextView;
        private TextView mOrderCostTextView;
        private TextView mOrderDateTextView;

        private ViewGroup mOrderStatusContainer;

        private ViewGroup mOrderStatusChipsContainer;
        private TextView mOrderStatusChipsTextView;
        private ImageView mOrderStatusChipsImageView;

        private ViewGroup mOrderStatusTextContainer;
        private TextView mOrderStatusTextTextView;
        private ImageView mOrderStatusTextImageView;

        private ViewGroup mRateContainer;
        private ViewGroup mRateButton;

        public OrderViewHolder(View itemView, Listener listener) {
            super(itemView, listener);
            mListener = listener;
            mOrderContainer = itemView.findViewById(R.id.order_container);
            mOrderNumberTextView = itemView.findViewById(R.id.tv_order_number);
            mOrderCostTextView = itemView.findViewById(R.id.tv_order_cost);
            mOrderDateTextView = itemView.findViewById(R.id.tv_order_date);

            mOrderStatusContainer = itemView.findViewById(R.id.order_status_container);

            mOrderStatusChipsContainer = itemView.findViewById(R.id.order_status_chips_container);
            mOrderStatusChipsImageView = itemView.findViewById(R.id.order_status_chips_image_view);
            mOrderStatusChipsTextView = itemView.findViewById(R.id.order_status_chips_text_view);

            mOrderStatusTextContainer = itemView.findViewById(R.id.order_status_text_container);
            mOrderStatusTextImageView = itemView.findViewById(R.id.order_status_text_image_view);
            mOrderStatusTextTextView = itemView.findViewById(R.id.order_status_text_text_view);

            mRateContainer = itemView.findViewById(R.id.rate_container);
            mRateButton = itemView.findViewById(R.id.container_rate_button);
        }

        @Override
        public void bind(OrderHistoryItem order) {
            super.bind(order);

            // The order id is formatted through the order_number_mask string resource.
            mOrderNumberTextView.setText(getString(R.string.order_number_mask, order.getId()));
            mOrderCostTextView.setText(order.getPrice());
            mOrderDateTextView.setText(order.getDateTime());


            // Without status info, the whole status block is hidden.
            if (order.getStatusInfo() != null) {

                // Made visible first for every status; the default branch hides it again for
                // unknown types.
                Utils.visible(mOrderStatusContainer);

                StatusInfo statusInfo = order.getStatusInfo();
                // 0, 1 - shown as chips; 2, 3 - shown as text
                switch (statusInfo.getType()) {
                    // Types 0 and 1 both show the chip container and hide the text one. They
                    // differ only in the selected state set on the chip container, icon and text.
                    case 0:
                        Utils.gone(mOrderStatusTextContainer);
                        Utils.visible(mOrderStatusChipsContainer);

                        // Every branch sets the selected state explicitly, because a recycled
                        // holder may still carry the opposite state from an earlier order.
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
                    // The text types mirror the chip ones: type 2 marks the icon selected and type
                    // 3 clears it; only the icon's state changes.
                    case 2:
                        Utils.gone(mOrderStatusChipsContainer);
                        Utils.visible(mOrderStatusTextContainer);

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
                        // An unknown status type hides the entire status block, including both
                        // inner containers.
                        Utils.gone(mOrderStatusContainer);
                }

            } else {
                Utils.gone(mOrderStatusContainer);
            }

            // Visibility is set in both branches, so a recycled row never keeps the rate block of
            // an earlier order.
            if (order.isQuizAvailable()) {
                Utils.visible(mRateContainer);
                // The lambda captures this order, so a tap reports the item bound at that moment;
                // unbind removes it.
                mRateButton.setOnClickListener(view -> mListener.openRateScreen(order));
            } else {
                Utils.gone(mRateContainer);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clears the rate button's click listener. The order container has none of its own:
            // setting a null one would make it clickable, and it would take the row's taps.
            mRateButton.setOnClickListener(null);
        }
    }

    /**
     * Row taps come through OnItemClickListener; the rate button adds its own callback.
     */
    public interface Listener extends OnItemClickListener<OrderHistoryItem> {

        void openRateScreen(OrderHistoryItem item);
    }


}
