/*
 * Shows the checkout total (item count, items price, delivery, card and promo discounts, grand
 * total) and the list of payment types, acting as the passive view of TotalCheckoutPresenter.
 * Clicks on a payment row, the continue button and the success dialog's buttons go to the
 * presenter, which answers through the ITotalCheckoutView methods below to set texts, toggle
 * selected state, show or hide containers, or open the success dialog. The presenter is bound in
 * onResume and unbound in onPause, so it can only drive this view while the fragment is resumed.
 * Navigation requests from the presenter are passed on to the host activity through Listener.
 */
package ru.selvatra.android.presentation.ui.cart.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.presentation.mvp.cart.checkout.ITotalCheckoutView;
import ru.selvatra.android.presentation.mvp.cart.checkout.TotalCheckoutPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.payment_type.PaymentTypesAdapter2;
import ru.selvatra.android.presentation.ui.dialog.cart.checkout.CheckoutSuccessDialog;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class TotalCheckoutInfoFragment extends BaseFragment implements ITotalCheckoutView,
        OnItemClickListener<PaymentType> {

    /**
     * Must be implemented by the host activity: onAttach casts the context to it, so attaching to
     * an activity that does not implement it throws ClassCastException.
     */
    public interface Listener {
        void returnToCatalogue();

        void returnToOrderHistory();

        void closeScreen();
    }

    /**
     * Package-visible rather than private so the members injector in this package can assign it
     * during onAttach.
     */
    @Inject
    TotalCheckoutPresenter mTotalCheckoutPresenter;

    /**
     * Created once in onAttach, not per view, and set on the RecyclerView each time
     * onPostViewCreated runs.
     */
    private PaymentTypesAdapter2 mPaymentAdapter;
    @Inject
    Picasso mPicasso;

    private ViewGroup mPaymentsContainer;
    private ViewGroup mTotalContainer;
    private RecyclerView mPaymentsRecyclerView;
    private TextView mItemsCountTextView;
    private TextView mItemsPriceTextView;
    private TextView mDeliveryPriceTextView;
    private TextView mDiscountByCardTextView;
    private TextView mDiscountByPromoTextView;
    private TextView mTotalTextView;
    private Button mContinueButton;

    private CheckoutSuccessDialog mDialog;

    private Listener mListener;

    /**
     * The bundle is left empty; this screen takes no arguments and gets its data from the
     * presenter.
     */
    public static TotalCheckoutInfoFragment newInstance() {
        Bundle args = new Bundle();
        TotalCheckoutInfoFragment fragment = new TotalCheckoutInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to run before the adapter is built below, because the adapter is given
        // mPicasso.
        BoscoApp.getCartComponent().inject(this);
        mListener = (Listener) context;
        mPaymentAdapter = new PaymentTypesAdapter2(getContext(), this, mPicasso);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_checkout_info;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mPaymentsContainer = findViewById(R.id.payments_container);
        mPaymentsRecyclerView = findViewById(R.id.rv_payment_types);
        mPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPaymentsRecyclerView.addItemDecoration(new LineItemDecorationWithoutEnd(getActivity()));
        mPaymentsRecyclerView.setAdapter(mPaymentAdapter);
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // scrolling parents.
        mPaymentsRecyclerView.setNestedScrollingEnabled(false);

        mTotalContainer = findViewById(R.id.total_container);
        mItemsCountTextView = findViewById(R.id.tv_items_count);
        mItemsPriceTextView = findViewById(R.id.tv_items_price);
        mDeliveryPriceTextView = findViewById(R.id.tv_delivery_price);
        mDiscountByCardTextView = findViewById(R.id.tv_discount_by_card);
        mDiscountByPromoTextView = findViewById(R.id.tv_discount_by_promo);
        mTotalTextView = findViewById(R.id.tv_total);

        mContinueButton = findViewById(R.id.bn_continue);
        // The button does nothing on its own; the presenter decides what checkout does and later
        // calls openOrderViewScreen or a navigation method.
        mContinueButton.setOnClickListener(click -> {
            mTotalCheckoutPresenter.onCheckoutClick();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mTotalCheckoutPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mTotalCheckoutPresenter.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released in onDestroy, not onDestroyView, so it survives a view being
        // torn down and rebuilt while the fragment lives.
        mTotalCheckoutPresenter.destroyView();
    }

    @Override
    public void onItemClick(PaymentType paymentType) {
        mTotalCheckoutPresenter.setPaymentType(paymentType);
    }

    @Override
    public void setPaymentTypes(List<PaymentType> paymentTypes, int selectedPosition) {
        // selectedPosition is passed straight to the adapter, which uses it to mark the chosen
        // row.
        mPaymentAdapter.setItems(paymentTypes, selectedPosition);
    }

    @Override
    public void showCartSize(String size) {
        mItemsCountTextView.setText(size);
    }

    @Override
    public void showCartPriceWithoutDiscount(String cartPriceWithoutDiscount) {
        mItemsPriceTextView.setText(cartPriceWithoutDiscount);
    }

    @Override
    public void showDeliveryPrice(String deliveryPrice) {
        mDeliveryPriceTextView.setText(deliveryPrice);
    }

    @Override
    public void disabledCartFamilyCardDiscount() {
        mDiscountByCardTextView.setSelected(false);
    }

    @Override
    public void enabledCartFamilyCardDiscount() {
        mDiscountByCardTextView.setSelected(true);
    }

    @Override
    public void showFamilyDiscount(String familyDiscountPriceText) {
        mDiscountByCardTextView.setText(familyDiscountPriceText);
    }

    @Override
    public void disabledCartPromoDiscount() {
        mDiscountByPromoTextView.setSelected(false);
    }

    @Override
    public void enabledCartPromoDiscount() {
        mDiscountByPromoTextView.setSelected(true);
    }

    @Override
    public void showPromoDiscount(String promoDiscoutPriceText) {
        mDiscountByPromoTextView.setText(promoDiscoutPriceText);
    }

    @Override
    public void showTotalCartPrice(String totalPriceText) {
        mTotalTextView.setText(totalPriceText);
    }

    /**
     * Dismisses any dialog still showing before building a new one, so repeated calls never stack
     * dialogs. Each button dismisses the dialog first, then tells the presenter, which calls back
     * returnToCatalogue or returnToOrderHistory. The dialog is not cancelable, so one of the two
     * buttons must be used. If checkout is null, the new dialog is set up and kept in mDialog but
     * never shown.
     */
    @Override
    public void openOrderViewScreen(Checkout checkout) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new CheckoutSuccessDialog();
        mDialog.setOnPositiveOnClick(() -> {
            mDialog.dismiss();
            mTotalCheckoutPresenter.onReturnToCatalogueClick();
        });
        mDialog.setOnNegativeOnClick(() -> {
            mDialog.dismiss();
            mTotalCheckoutPresenter.onReturnToOrderHistoryClick();
        });
        mDialog.setCancelable(false);
        if (checkout != null) {
            mDialog.setCheckout(checkout);
            mDialog.show(getChildFragmentManager(), "CheckoutSuccessDialog");
        }
    }

    /**
     * These three methods let the presenter's navigation requests reach the host activity; a call
     * here before onAttach would hit a null mListener.
     */
    @Override
    public void returnToCatalogue() {
        mListener.returnToCatalogue();
    }

    @Override
    public void returnToOrderHistory() {
        mListener.returnToOrderHistory();
    }

    @Override
    public void closeScreen() {
        mListener.closeScreen();
    }

    @Override
    public void hidePaymentContainer() {
        Utils.gone(mPaymentsContainer);
    }

    @Override
    public void showPaymentContainer() {
        Utils.visible(mPaymentsContainer);
    }

    @Override
    public void hideCartContainer() {
        Utils.gone(mTotalContainer);
    }

    @Override
    public void showCartContainer() {
        Utils.visible(mTotalContainer);
    }
}
