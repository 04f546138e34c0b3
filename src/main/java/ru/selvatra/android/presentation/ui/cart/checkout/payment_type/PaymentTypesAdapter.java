/*
 * RecyclerView adapter that shows each payment type as a name with an optional logo loaded by
 * Picasso. It forwards row taps to the OnItemClickListener it was given, and reads items through
 * getItem from BaseAdapter2.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.payment_type;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class PaymentTypesAdapter extends BaseAdapter2<PaymentType, PaymentTypesAdapter.PaymentTypeViewHolder> {

    private Picasso mPicasso;

    public PaymentTypesAdapter(Context context, OnItemClickListener<PaymentType> listener, Picasso picasso) {
        super(context, listener);
        mPicasso = picasso;
    }

    @NonNull
    @Override
    public PaymentTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentTypeViewHolder holder = new PaymentTypeViewHolder(inflate(R.layout.item_payment_type, parent));
        // The position is read when the tap happens, not when the holder is created, so a recycled
        // holder reports the item it currently shows.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(getItem(holder.getAdapterPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentTypeViewHolder holder, int position) {
        PaymentType item = getItem(position);
        holder.mPaymentTypeNameTextView.setText(item.getName());
        // With no URL there is no logo, and the image view is set to gone so the row collapses
        // around the name.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            Utils.gone(holder.mPaymentTypeImageView);
        } else {
            // The image view becomes visible only from onSuccess. If loading fails, it keeps
            // whatever visibility it had, so a row hidden earlier stays hidden.
            mPicasso.load(item.getImageUrl()).into(holder.mPaymentTypeImageView, new Callback.EmptyCallback() {
                @Override
                public void onSuccess() {
                    Utils.visible(holder.mPaymentTypeImageView);
                }
            });
        }
    }

    static class PaymentTypeViewHolder extends BaseViewHolder2 {

        TextView mPaymentTypeNameTextView;
        ImageView mPaymentTypeImageView;

        PaymentTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            mPaymentTypeNameTextView = (TextView) findViewById(R.id.tv_payment_type_name);
            mPaymentTypeImageView = (ImageView) findViewById(R.id.iv_payment);
        }
    }
}
