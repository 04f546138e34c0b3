/*
 * Shows a dialog after checkout that lists the sellers of one Checkout in a vertical list.
 * setCheckout stores the Checkout in the fragment arguments before the dialog is shown.
 * onViewCreated reads it back and passes its sellers to an OrdersAdapter. The negative and
 * positive button ids are supplied to BaseDialogFragment through the two overrides.
 */
package ru.selvatra.android.presentation.ui.dialog.cart.checkout;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;
import ru.selvatra.android.presentation.utils.dividers.SpaceBottomItemDecoration;

public class CheckoutSuccessDialog extends BaseDialogFragment {

    private static final String CHECKOUT_ARG = "checkout_arg";

    private Checkout mCheckout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with no parent, so root layout parameters from the XML are not
        // resolved against a container.
        final View view = inflater.inflate(R.layout.fragment_checkout_success_new, null);

        // Replaces the window's default background with a transparent one, so only the inflated
        // layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView rvCheckouts = view.findViewById(R.id.rv_orders);

        rvCheckouts.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a bottom gap of default_padding pixels under each order row.
        rvCheckouts.addItemDecoration(new SpaceBottomItemDecoration(getContext(), getResources().getDimensionPixelOffset(R.dimen.default_padding)));

        final OrdersAdapter ordersAdapter = new OrdersAdapter(getContext());
        rvCheckouts.setAdapter(ordersAdapter);
        // Read from the arguments that setCheckout wrote, so a recreated dialog has it too.
        mCheckout = getArguments().getParcelable(CHECKOUT_ARG);
        // setCheckout must run before this point; without it getArguments() or the stored checkout
        // is null and this line throws.
        ordersAdapter.setItems(mCheckout.getSellers());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getNegativeId() {
        return R.id.bn_orders_history;
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_continue;
    }

    /**
     * Stores the checkout in the arguments, so it must come before the dialog is shown.
     */
    public void setCheckout(Checkout checkout) {
        // A fresh Bundle replaces any earlier arguments, so a second call keeps only the last
        // checkout.
        Bundle args = new Bundle();
        args.putParcelable(CHECKOUT_ARG, checkout);
        setArguments(args);
    }
}
