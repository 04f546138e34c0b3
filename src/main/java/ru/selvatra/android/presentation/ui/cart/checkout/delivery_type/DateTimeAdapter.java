/*
 * Recycler adapter that shows each DeliveryTime.Item as one text row inflated from item_date_time.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class DateTimeAdapter extends BaseAdapter2<DeliveryTime.Item, DateTimeAdapter.ItemViewHolder> {

    public DateTimeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflate(R.layout.item_date_time, parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Writes the row index back into the model item on every bind, so each item carries the
        // position where it was last shown.
        getItem(position).setPosition(position);
        holder.mTextView.setText(getItem(position).getName());
    }

    static class ItemViewHolder extends BaseViewHolder2 {
        TextView mTextView;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) findViewById(R.id.tv_date_time);
        }

    }

}
