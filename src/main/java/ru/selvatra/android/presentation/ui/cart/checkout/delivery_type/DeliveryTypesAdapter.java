/*
 * Shows delivery types in a list, choosing each row's layout from the item's own type value.
 * getItemViewType returns the item's getType(). onCreateViewHolder maps values 0 to 3 to four
 * layouts and any other value to an empty layout. onBindViewHolder hands the item at the position
 * to the holder, which sets a title only when the inflated layout has one. Row clicks reach the
 * listener given to the constructor, held by BaseAdapter as mOnItemClickListener.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class DeliveryTypesAdapter extends BaseAdapter<DeliveryTypesAdapter.ViewHolder, DeliveryType> {

    public DeliveryTypesAdapter(Context context, OnItemClickListener<DeliveryType> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type is the delivery type returned by getItemViewType
        switch (viewType) {
            // Each case must match a value that getType() can return; for example an item whose
            // getType() is 2 gets the item_delivery_courier_vip layout.
            case 0:
                return new ViewHolder(
                        inflate(R.layout.item_delivery_shop, parent),
                        mOnItemClickListener
                );
            case 1:
                return new ViewHolder(
                        inflate(R.layout.item_delivery_courier, parent),
                        mOnItemClickListener
                );
            case 2:
                return new ViewHolder(
                        inflate(R.layout.item_delivery_courier_vip, parent),
                        mOnItemClickListener
                );
            case 3:
                return new ViewHolder(
                        inflate(R.layout.item_delivery_pick_point, parent),
                        mOnItemClickListener
                );
            // Any other value, such as 7 or -1, still gets a holder over item_empty, so an
            // unexpected type value produces an empty row instead of a failure.
            default:
                return new ViewHolder(
                        inflate(R.layout.item_empty, parent),
                        mOnItemClickListener
                );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryTypesAdapter.ViewHolder holder, int position) {
        DeliveryType item = getItem(position);
        holder.bind(item);
    }

    static class ViewHolder extends BaseViewHolder<DeliveryType> {
        /**
         * Looked up once when the holder is built. It is null when the inflated layout has no
         * tv_title view, which is why bind checks it before setting text.
         */
        TextView title = findViewById(R.id.tv_title);

        ViewHolder(View itemView, OnItemClickListener<DeliveryType> onItemClickListener) {
            super(itemView, onItemClickListener);
        }

        @Override
        public void bind(DeliveryType item) {
            super.bind(item);

            // Rows whose layout lacks a title view keep their static content; only the name is
            // bound here.
            if (title != null) title.setText(item.getName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is the viewType that onCreateViewHolder switches on, so a new type
        // value needs both a layout case there and nothing more here.
        return getItem(position).getType();
    }
}
