/*
 * Fragment that lists the checkout payment types and reports the chosen one to its host. Dagger
 * fills the Picasso and presenter fields in onAttach, and the adapter is then built with this
 * fragment as its click listener. While bound, between onResume and onPause, the presenter pushes
 * rows and loading state through the view interface. A tap can pass through up to two confirmation
 * dialogs, the bonus warning and then the fitting limitation, before
 * Listener.onPaymentTypeSelected is called.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.payment_type;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.presentation.mvp.cart.checkout.IPaymentTypeView;
import ru.selvatra.android.presentation.mvp.cart.checkout.PaymentTypePresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class PaymentTypeFragment extends BaseFragment implements IPaymentTypeView, OnItemClickListener<PaymentType> {
    @Inject
    Picasso mPicasso;
    @Inject
    PaymentTypePresenter mPaymentTypePresenter;

    private PaymentTypesAdapter mPaymentTypesAdapter;

    private ViewGroup mLoadingContainer;

    private AlertDialog mBonusDialog;
    private AlertDialog mLimitationsAlertDialog;
    private Listener mListener;

    public interface Listener {
        void onPaymentTypeSelected(PaymentType paymentType);
    }

    public static PaymentTypeFragment newInstance() {
        Bundle args = new Bundle();
        PaymentTypeFragment fragment = new PaymentTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first because the adapter below is given mPicasso, which is null
        // until this call fills it.
        BoscoApp.getCartComponent().inject(this);

        // The host context must implement Listener, otherwise this cast throws ClassCastException
        // when the fragment attaches.
        mListener = (Listener) context;
        mPaymentTypesAdapter = new PaymentTypesAdapter(context, this, mPicasso);
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_payment_types);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mPaymentTypesAdapter);
        recyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));

        // Looked up once the view exists. showLoading and hideLoading depend on it, and the
        // presenter is only bound later, in onResume.
        mLoadingContainer = (ViewGroup) findViewById(R.id.fl_loading_container);
    }

    @Override
    public void onResume() {
        super.onResume();

        mPaymentTypePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Open dialogs are closed before unbinding, so no confirmation stays on screen while the
        // presenter is detached.
        hideDialog();
        mPaymentTypePresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mPaymentTypePresenter.destroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_type;
    }

    @Override
    public void showLoading() {
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        mPaymentTypesAdapter.setItems(paymentTypes);
    }

    @Override
    public void onItemClick(PaymentType paymentType) {
        handlePaymentType(paymentType);
    }

    private void handlePaymentType(PaymentType paymentType) {
        // First step of the selection chain. When the type asks for the bonus warning, the fitting
        // check runs only after the user presses continue in that dialog.
        if (paymentType.isShowBonusAlert()) {
            showBonusDialog(paymentType);
        } else {
            checkFittingInPaymentType(paymentType);
        }
    }

    private void showBonusDialog(PaymentType paymentType) {
        // Kept in a field so hideDialog can dismiss it on pause. Each tap builds a new dialog and
        // replaces the reference.
        mBonusDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(null)
                .setMessage(R.string.bonuses_payment_unavailable_message)
                .setPositiveButton(R.string.continue_button, (dialog, which) -> checkFittingInPaymentType(paymentType))
                .create();

        showAlertDialog(mBonusDialog);
    }

    private void checkFittingInPaymentType(PaymentType paymentType) {
        // The limitation dialog appears only when both conditions hold: this type does not allow
        // fitting, and the presenter reports sizes added for fitting. For example, a type without
        // fitting but with no sizes added goes straight to the listener.
        if (!paymentType.isFittingAvailable() && mPaymentTypePresenter.isSizesToFittingAdded()) {
            showLimitationDialog(paymentType);
        } else {
            mListener.onPaymentTypeSelected(paymentType);
        }
    }

    private void showLimitationDialog(PaymentType paymentType) {
        // Only the positive button reports the selection, because no other button or listener is
        // set on this dialog.
        mLimitationsAlertDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.fitting_title)
                .setMessage(R.string.fitting_message)
                .setPositiveButton(R.string.continue_button, (dialog, which) -> mListener.onPaymentTypeSelected(paymentType))
                .create();

        showAlertDialog(mLimitationsAlertDialog);
    }

    private void hideDialog() {
        if (mBonusDialog != null && mBonusDialog.isShowing()) {
            mBonusDialog.dismiss();
        }
        if (mLimitationsAlertDialog != null && mLimitationsAlertDialog.isShowing()) {
            mLimitationsAlertDialog.dismiss();
        }
    }
}
