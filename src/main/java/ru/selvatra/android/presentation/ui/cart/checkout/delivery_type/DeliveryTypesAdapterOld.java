/*
 * Shows delivery types in a list, using one shared row layout for every item. Each row shows the
 * type's name, its minimum price and a fitting label. onCreateViewHolder always inflates
 * item_delivery_type. onBindViewHolder passes the item at the position to the holder, whose bind
 * fills the three views. Row clicks go to the listener given to the constructor through
 * BaseAdapter.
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

public class DeliveryTypesAdapterOld extends BaseAdapter<DeliveryTypesAdapterOld.ViewHolder, DeliveryType> {

    public DeliveryTypesAdapterOld(Context context, OnItemClickListener<DeliveryType> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                inflate(R.layout.item_delivery_type, parent),
                mOnItemClickListener
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryTypesAdapterOld.ViewHolder holder, int position) {
        DeliveryType item = getItem(position);
        holder.bind(item);
    }

    static class ViewHolder extends BaseViewHolder<DeliveryType> {
        /**
         * These three views are looked up once per holder and used without null checks, so
         * item_delivery_type must contain all three ids.
         */
        TextView mDeliveryNameTextView = findViewById(R.id.tv_delivery_type_title);
        TextView mFittingTextView = findViewById(R.id.tv_delivery_type_fitting);
        TextView mPriceTextView = findViewById(R.id.tv_delivery_min_price);

        ViewHolder(View itemView, OnItemClickListener<DeliveryType> onItemClickListener) {
            super(itemView, onItemClickListener);
        }

        @Override
        public void bind(DeliveryType item) {
            super.bind(item);

            // The fitting label is visible only when isFitting() is false; a type with isFitting()
            // true hides it.
            mFittingTextView.setVisibility(item.isFitting() ? View.GONE : View.VISIBLE);
            // The name and the minimum price are set on every bind, so a recycled row never keeps
            // the previous item's text.
            mDeliveryNameTextView.setText(item.getName());
            mPriceTextView.setText(item.getMinPrice());
        }
    }
}
