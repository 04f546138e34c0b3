/*
 * RecyclerView adapter for the newer payment type list, where one row is marked as selected and
 * the cash type gets its own layout. The caller passes the list together with the selected
 * position. The view type picks the layout, the holder's bind fills in the logo and name, and
 * onBindViewHolder then sets the check mark and description from the selection and the list size.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.payment_type;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class PaymentTypesAdapter2 extends BaseAdapter<PaymentTypesAdapter2.PaymentTypeViewHolder, PaymentType> {
    private static final String CASH_ID = "1";

    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int ANY = 0;
    private static final int IS_CASH = 1;

    private Picasso mPicasso;

    /**
     * Starts at 0, so the first row counts as selected until setItems(list, position) runs. A
     * position outside the list, such as -1, marks no row.
     */
    private int mSelectedPosition;

    public PaymentTypesAdapter2(Context context, OnItemClickListener<PaymentType> listener, Picasso picasso) {
        super(context, listener);
        mPicasso = picasso;
    }

    public void setItems(List<PaymentType> paymentTypes, int selectedPosition) {
        // Saved before the base class takes the list, so rows bound for the new list use the new
        // selection.
        mSelectedPosition = selectedPosition;
        super.setItems(paymentTypes);
    }

    @NonNull
    @Override
    public PaymentTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case IS_CASH:
                return new PaymentTypeViewHolder(inflate(R.layout.item_payment_type_new_cash, parent), mOnItemClickListener, mPicasso);
            case ANY:
            default:
                return new PaymentTypeViewHolder(inflate(R.layout.item_payment_type_new, parent), mOnItemClickListener, mPicasso);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the id "1" picks the cash layout. Every other id, and any unknown view type in the
        // switch, uses the generic layout.
        return getItem(position).getId().equals(CASH_ID) ? IS_CASH : ANY;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentTypeViewHolder holder, int position) {
        PaymentType item = getItem(position);
        holder.bind(item);

        // With two rows and mSelectedPosition 1, row 0 gets an invisible check and no description.
        // Row 1 shows the check, and shows the description only when its type does not allow
        // fitting.
        if (position == mSelectedPosition) {
            Utils.visible(holder.mCheckImageView);

            if (item.isFittingAvailable()) {
                Utils.gone(holder.mPaymentTypeDescriptionTextView);
            } else {
                Utils.visible(holder.mPaymentTypeDescriptionTextView);
            }
        } else {
            // Setting the check to invisible rather than gone keeps the space it takes in the row.
            Utils.invisible(holder.mCheckImageView);
            Utils.gone(holder.mPaymentTypeDescriptionTextView);
        }

        // A one-item list never shows the check, even on the selected row. The description state
        // set above is left as it is.
        if (getItems().size() == 1) {
            Utils.gone(holder.mCheckImageView);
        }
    }

    static class PaymentTypeViewHolder extends BaseViewHolder<PaymentType> {

        private Picasso mPicasso;

        ImageView mPaymentImageView;
        TextView mPaymentTypeNameTextView;
        TextView mPaymentTypeDescriptionTextView;
        ImageView mCheckImageView;

        PaymentTypeViewHolder(@NonNull View itemView, OnItemClickListener<PaymentType> listener, Picasso picasso) {
            super(itemView, listener);

            mPicasso = picasso;
            mPaymentImageView = (ImageView) findViewById(R.id.iv_payment);
            mPaymentTypeNameTextView = (TextView) findViewById(R.id.tv_payment_type_name);
            mPaymentTypeDescriptionTextView = (TextView) findViewById(R.id.tv_payment_type_description);
            mCheckImageView = (ImageView) findViewById(R.id.iv_check);
        }

        @Override
        public void bind(PaymentType paymentType) {
            super.bind(paymentType);

            if (TextUtils.isEmpty(paymentType.getImageUrl())) {
                // Unlike PaymentTypesAdapter, a missing URL makes the logo invisible rather than
                // gone, so the row keeps its space.
                Utils.invisible(mPaymentImageView);
            } else {
                Utils.visible(mPaymentImageView);
                mPicasso.load(paymentType.getImageUrl()).into(mPaymentImageView);
            }

            mPaymentTypeNameTextView.setText(paymentType.getName());
        }
    }
}
