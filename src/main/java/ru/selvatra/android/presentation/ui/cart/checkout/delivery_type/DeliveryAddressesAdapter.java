/*
 * Lists saved delivery addresses, draws a check on the one at the selected position, and gives
 * each row a popup menu to edit or remove its address. Row taps and popup actions go to the
 * Listener passed in, which CourierDeliveryFragment implements. Beyond drawing the check at the
 * position it was last given, the adapter keeps no selection logic.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

import static ru.selvatra.android.presentation.utils.Utils.gone;
import static ru.selvatra.android.presentation.utils.Utils.invisible;
import static ru.selvatra.android.presentation.utils.Utils.locateView;
import static ru.selvatra.android.presentation.utils.Utils.visible;

public class DeliveryAddressesAdapter extends BaseAdapter<DeliveryAddressesAdapter.DeliveryAddressesViewHolder,
        DeliveryAddress> {
    private Listener mListener;
    /**
     * Index of the checked row, replaced on every setItems call. An index outside the list, such
     * as -1, leaves every check invisible.
     */
    private int mSelectedPosition;

    public DeliveryAddressesAdapter(Context context, Listener listener) {
        super(context, null);
        mListener = listener;
    }

    public void setItems(List<DeliveryAddress> deliveryAddresses, int selectedPosition) {
        // Stored before delegating, so any rebind caused by the new list already sees the new
        // position.
        mSelectedPosition = selectedPosition;
        super.setItems(deliveryAddresses);
    }

    @Override
    public DeliveryAddressesAdapter.DeliveryAddressesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DeliveryAddressesViewHolder(inflate(R.layout.item_delivery_address, viewGroup), mListener);
    }

    @Override
    public void onBindViewHolder(DeliveryAddressesAdapter.DeliveryAddressesViewHolder holder, int position) {
        holder.bind(getItem(position));

        if (position == mSelectedPosition) {
            visible(holder.mIsCheck);
        } else {
            // Uses invisible rather than gone, so unchecked rows keep the check's space and stay
            // aligned with the checked row.
            invisible(holder.mIsCheck);
        }

        if (getItems().size() == 0) {
            gone(holder.mIsCheck);
        }
    }

    public interface Listener {
        void onItemClick(DeliveryAddress deliveryAddress);

        void onChangeDeliveryAddress(DeliveryAddress deliveryAddress);

        void onRemoveDeliveryAddress(DeliveryAddress deliveryAddress);
    }

    /**
     * Each holder owns one popup menu and one PopupWindow, built once in the constructor and
     * reused across binds.
     */
    static class DeliveryAddressesViewHolder extends BaseViewHolder<DeliveryAddress> implements ItemDeliveryAddressPopupMenu.Listener {
        private TextView mAddress;
        private Listener mListener;
        private ViewGroup mMore;

        private ItemDeliveryAddressPopupMenu mItemDeliveryAddressPopupMenu;
        private PopupWindow mPopupWindow;

        /**
         * Remembered from the last bind, because the popup callbacks take no argument and need to
         * know which address to report.
         */
        private DeliveryAddress mDeliveryAddress;
        private ImageView mIsCheck;

        public DeliveryAddressesViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            mListener = listener;

            mIsCheck = (ImageView) findViewById(R.id.iv_check);
            mAddress = (TextView) findViewById(R.id.tv_address);
            mMore = (ViewGroup) findViewById(R.id.container_more);

            mItemDeliveryAddressPopupMenu = new ItemDeliveryAddressPopupMenu(itemView.getContext());
            mItemDeliveryAddressPopupMenu.init();
            mItemDeliveryAddressPopupMenu.setListener(this);
            // The final true makes the window focusable.
            mPopupWindow = new PopupWindow(mItemDeliveryAddressPopupMenu,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);

        }

        @Override
        public void bind(DeliveryAddress deliveryAddress) {
            super.bind(deliveryAddress);
            mDeliveryAddress = deliveryAddress;
            // The listeners are set again on each bind and capture this address, so a recycled row
            // reports its current item.
            itemView.setOnClickListener(v -> mListener.onItemClick(deliveryAddress));
            mMore.setOnClickListener(v -> {
                Rect location = locateView(mMore);
                // Places the popup at the top-end of the row's window. It is offset horizontally
                // by the row's left edge and vertically by the top of the rectangle locateView
                // returns for the more button.
                mPopupWindow.showAtLocation(itemView, Gravity.TOP | Gravity.END, itemView.getLeft(), location.top);
            });

            // Country, city and street are always included, and a null one prints as "null".
            // House, building and apartment follow only when non-empty; for example, house 5, an
            // empty building and apartment 12 give "..., д. 5, кв. 12".
            StringBuilder address = new StringBuilder(String.format("%s, %s, %s",
                    deliveryAddress.getCountry(), deliveryAddress.getCity(), deliveryAddress.getStreet()));
            if (!TextUtils.isEmpty(deliveryAddress.getHouse())) {
                address.append(", д. ").append(deliveryAddress.getHouse());
            }

            if (!TextUtils.isEmpty(deliveryAddress.getHousing())) {
                address.append(", корп. ").append(deliveryAddress.getHousing());
            }

            if (!TextUtils.isEmpty(deliveryAddress.getApartment())) {
                address.append(", кв. ").append(deliveryAddress.getApartment());
            }

            mAddress.setText(address.toString());
        }

        @Override
        public void unbind() {
            // Clears the row listeners; the more button's listener is replaced on the next bind.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
        }

        @Override
        public void onChangeDeliveryAddress() {
            // Closes the popup before reporting, and reports nothing when no listener was given.
            mPopupWindow.dismiss();
            if (mListener != null) {
                mListener.onChangeDeliveryAddress(mDeliveryAddress);
            }
        }

        @Override
        public void onRemoveDeliveryAddress() {
            mPopupWindow.dismiss();
            if (mListener != null) {
                mListener.onRemoveDeliveryAddress(mDeliveryAddress);
            }
        }

    }
}
