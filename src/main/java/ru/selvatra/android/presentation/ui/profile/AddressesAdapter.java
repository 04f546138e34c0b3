/*
 * Adapts a list of delivery addresses to RecyclerView rows, choosing each row's layout from the
 * item's own type: 0 is an address row with tap, edit and delete, and 1 is an add-address row.
 * Click handlers are wired once per holder when it is created. They look the item up by the
 * holder's current position at click time and hand it to the Listener. Binding fills only address
 * rows, building a street line and an optional secondary line.
 */
package ru.selvatra.android.presentation.ui.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

/**
 * Адаптер для адресов
 */
public class AddressesAdapter extends BaseAdapter2<DeliveryAddress, BaseViewHolder2> {

    /**
     * Receives every row action; it must not be null, because the handlers call it without a
     * check.
     */
    private Listener mListener;

    public AddressesAdapter(Context context, Listener listener) {
        super(context, null);
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's getType value, so every item must carry 0 or 1, or
        // onCreateViewHolder throws.
        return getItem(position).getType();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // адрес доставки
            case 0: {
                DeliveryAddressViewHolder holder = new DeliveryAddressViewHolder(inflate(R.layout.item_address, parent));
                // The position is read at click time rather than bind time, so after a removal
                // shifts rows the click still maps to the address now shown.
                holder.itemView.setOnClickListener(v -> mListener.onItemClick(getItem(holder.getAdapterPosition())));
                holder.mDeleteButton.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    DeliveryAddress item = getItem(adapterPosition);
                    // The index travels with the address so that the receiver can remove that
                    // exact row afterwards.
                    Pair<Integer, DeliveryAddress> pair = Pair.create(adapterPosition, item);
                    mListener.onRemoveAddressClick(pair);
                });
                holder.mEditButton.setOnClickListener(v -> mListener.onEditAddressClick(getItem(holder.getAdapterPosition())));
                return holder;
            }
            // кнопка добавления адреса
            case 1: {
                AddDeliveryAddressViewHolder holder = new AddDeliveryAddressViewHolder(inflate(R.layout.item_add_delivery_address, parent));
                holder.itemView.setOnClickListener(v -> {
                    mListener.onAddAddressClick();
                });
                return holder;
            }
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        // Add-address rows have no data to bind.
        if (getItemViewType(position) == 0) {
            DeliveryAddressViewHolder deliveryAddress = (DeliveryAddressViewHolder) holder;
            final DeliveryAddress item = getItem(position);

            // For street "Main" and house "5" this reads "Main, 5".
            deliveryAddress.mAddressStreetTextView.setText(String.format("%s, %s", item.getStreet(), item.getHouse()));

            final StringBuilder sb = new StringBuilder();

            boolean hasHousing = !TextUtils.isEmpty(item.getHousing());

            // Housing "2" and apartment "14" give the lower-cased housing label, " 2, ", the
            // lower-cased apartment label and " 14". With only an apartment there is no leading
            // comma, because the separator is added only when housing text came first.
            if (hasHousing) {
                sb.append(getString(R.string.housing).toLowerCase())
                        .append(" ")
                        .append(item.getHousing());
            }

            if (!TextUtils.isEmpty(item.getApartment())) {
                if (hasHousing) {
                    sb.append(", ");
                }
                sb.append(getString(R.string.apartment).toLowerCase())
                        .append(" ")
                        .append(item.getApartment());
            }

            String addressSecondary = sb.toString();

            // Visibility is set in both branches because holders are recycled and may arrive
            // hidden or shown from a previous address.
            if (TextUtils.isEmpty(addressSecondary)) {
                deliveryAddress.mSecondaryAddressTextView.setVisibility(View.GONE);
            } else {
                deliveryAddress.mSecondaryAddressTextView.setVisibility(View.VISIBLE);
                deliveryAddress.mSecondaryAddressTextView.setText(addressSecondary);
            }
        }
    }

    static class DeliveryAddressViewHolder extends BaseViewHolder2 {
        TextView mAddressStreetTextView;
        TextView mSecondaryAddressTextView;
        Button mDeleteButton;
        Button mEditButton;

        DeliveryAddressViewHolder(View itemView) {
            super(itemView);
            this.mAddressStreetTextView = this.findViewById(R.id.tv_address_street);
            this.mSecondaryAddressTextView = this.findViewById(R.id.tv_address_secondary);
            this.mDeleteButton = this.findViewById(R.id.bn_remove_address);
            this.mEditButton = this.findViewById(R.id.bn_edit_address);

        }
    }

    static class AddDeliveryAddressViewHolder extends BaseViewHolder2 {

        AddDeliveryAddressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the owner of the adapter; remove clicks carry the row index along with the
     * address.
     */
    interface Listener {
        void onItemClick(DeliveryAddress item);

        void onAddAddressClick();

        void onRemoveAddressClick(Pair<Integer, DeliveryAddress> removeAddress);

        void onEditAddressClick(DeliveryAddress item);
    }
}
