/*
 * Asks the user to confirm cancelling an order. If an order id was set beforehand, the message is
 * built from a string resource with that id. setOrderId only stores the id, and onViewCreated
 * applies it once the view exists. setText writes straight to the text view and does nothing while
 * no view is attached.
 */
package ru.selvatra.android.presentation.ui.dialog.orderview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;

public class CancelOrderDialog extends BaseDialogFragment {
    private String orderId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_cancel_order, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty id leaves the layout's default message in place.
        if (!TextUtils.isEmpty(orderId)) {
            // The id fills the format argument of the apply_order_cancel string resource.
            setText(getString(R.string.apply_order_cancel, orderId));
        }
    }

    @Override
    protected int getNegativeId() {
        return R.id.bn_negative;
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_positive;
    }

    /**
     * Used by setText to find the message view.
     */
    @Override
    protected int getTextId() {
        return R.id.tv_text;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns quietly before the view is created or after it is destroyed, so use setOrderId to
     * set the text before showing.
     */
    public void setText(CharSequence text) {
        if (getView() == null) {
            return;
        }
        ((TextView) getView().findViewById(getTextId())).setText(text);
    }
}
