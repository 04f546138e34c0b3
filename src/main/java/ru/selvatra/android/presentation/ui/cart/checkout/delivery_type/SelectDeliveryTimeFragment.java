/*
 * Screen for choosing a delivery time, driven by SelectDeliveryTimePresenter through
 * ISelectDeliveryTimeView. onAttach injects the presenter, gives it the DeliveryTime from the
 * arguments and takes the host activity as Listener. The presenter is bound to this view only
 * between onResume and onPause. Tapping the selected-time row asks the presenter, which can answer
 * with showDateTimePicker. The item confirmed in the sheet returns through onConfirmDateTime to
 * the presenter, and setDeliveryDate passes the resulting pair on to the activity.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.presentation.mvp.cart.checkout.ISelectDeliveryTimeView;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectDeliveryTimePresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.CheckableImageView;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public class SelectDeliveryTimeFragment extends BaseFragment implements ISelectDeliveryTimeView,
        SelectDateTimeBottomFragment.OnConfirmListener {
    public static final String DELIVERY_TIME_ARG = "delivery_time_arg";

    private Listener mListener;
    @Inject
    SelectDeliveryTimePresenter mSelectDeliveryTimePresenter;
    private TextView mSelectedTimeTextView;
    private CheckableImageView mCallInAnHourCheckBox;
    private ViewGroup mLoadingContainer;

    @NonNull
    public static SelectDeliveryTimeFragment newInstance(DeliveryTime deliveryTime) {
        Bundle args = new Bundle();
        args.putParcelable(DELIVERY_TIME_ARG, deliveryTime);
        SelectDeliveryTimeFragment fragment = new SelectDeliveryTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, because the next line uses the injected presenter.
        BoscoApp.getCartComponent().inject(this);
        mSelectDeliveryTimePresenter.setDeliveryTime((DeliveryTime) getArguments().getParcelable(DELIVERY_TIME_ARG));
        // The cast throws ClassCastException when the host activity does not implement Listener.
        mListener = (Listener) context;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedState) {
        mSelectedTimeTextView = findViewById(R.id.tv_selected_delivery_time);
        mCallInAnHourCheckBox = findViewById(R.id.cb_check);
        mLoadingContainer = findViewById(R.id.fl_loading);

        // Flipped once at creation, so the call-in-an-hour box starts opposite to its initial
        // checked state.
        mCallInAnHourCheckBox.toggle();

        findViewById(R.id.item_selected_time).setOnClickListener(v -> mSelectDeliveryTimePresenter.onSelectDateTimeClick());
        // A tap anywhere on the row flips the box; the box itself has no separate handler here.
        findViewById(R.id.item_call_in_an_hour).setOnClickListener(v -> toggleCheck());
        findViewById(R.id.bn_continue).setOnClickListener(v -> mSelectDeliveryTimePresenter.onContinueClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding in onResume and unbinding in onPause means the view is attached only while the
        // screen is in the foreground.
        mSelectDeliveryTimePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSelectDeliveryTimePresenter.unbindView();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void updateSelectedDateTime(String dateTimeText) {
        mSelectedTimeTextView.setText(dateTimeText);
    }

    @Override
    public void setDeliveryDate(NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> dateTimePair) {
        // Only forwards the pair; the activity decides what follows the chosen date and time.
        mListener.onDeliveryDateSelected(dateTimePair);
    }

    @Override
    public void showDateTimePicker(List<DeliveryTime.Item> items) {
        // Uses the child fragment manager, so this fragment becomes the sheet's parent. That lets
        // a recreated sheet find it again as its OnConfirmListener.
        new SelectDateTimeBottomFragment.Builder(getChildFragmentManager())
                .setItems(items)
                .setOnConfirmListener(this)
                .show();
    }

    @Override
    public void onConfirmDateTime(DeliveryTime.Item dateTime) {
        // Goes back to the presenter instead of updating the text directly; the presenter is
        // expected to call updateSelectedDateTime.
        mSelectDeliveryTimePresenter.onDateTimeSelected(dateTime);
    }

    private void toggleCheck() {
        mCallInAnHourCheckBox.toggle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_delivery_time;
    }

    public interface Listener {
        void onDeliveryDateSelected(NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> dateTimePair);
    }
}
