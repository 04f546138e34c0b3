/*
 * Courier-delivery step of checkout. It collects street, house, building and apartment, offers
 * saved addresses, a call-back option, and a delivery date and time, and hands every decision to
 * CourierDeliveryPresenter. User input flows from click listeners and text watchers into presenter
 * setters and handlers. The presenter answers through the ICourierDeliveryView methods, which show
 * or hide sections, fill texts, set error states, open dialogs or forward navigation to the host
 * activity through the nested Listener. The presenter must be injected and given the delivery type
 * in onAttach, is bound in onResume and is unbound in onPause.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.presentation.mvp.cart.checkout.CourierDeliveryPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.ICourierDeliveryView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.dialog.cart.checkout.SelectDateDeliveryDialog;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

import static ru.selvatra.android.presentation.utils.Utils.gone;
import static ru.selvatra.android.presentation.utils.Utils.visible;

/**
 * Besides being the presenter's view, it listens to saved-address rows and to the date/time
 * dialog, so row and dialog events pass through here on their way to the presenter or the host.
 */
public class CourierDeliveryFragment extends BaseFragment implements ICourierDeliveryView,
        OnItemClickListener<DeliveryAddress>,
        DeliveryAddressesAdapter.Listener, SelectDateDeliveryDialog.Listener {

    /**
     * Bundle key under which newInstance stores the DeliveryType parcel that onAttach reads back.
     */
    private static final String DELIVERY_TYPE_ARG = "delivery_type_arg";

    /**
     * Assigned by CourierDeliveryFragment_MembersInjector during the inject call in onAttach; it
     * is package-private so the injector can set it directly.
     */
    @Inject
    CourierDeliveryPresenter mCourierDeliveryPresenter;
    /**
     * Used only by setSelectedFlag to load the country flag image.
     */
    @Inject
    Picasso mPicasso;

    /**
     * Created in onAttach, before any view exists, so it is ready when onPostViewCreated attaches
     * it to the RecyclerView.
     */
    private DeliveryAddressesAdapter mDeliveryAddressesAdapter;
    private TextView mDeliveryCostTextView;
    private ViewGroup mDeliveryAddressContainer;
    private ImageView mCountryFlagImageView;
    private TextView mCityForDeliveryTextView;

    private TextView mStreetTitleTextView;
    private TextView mStreetNameTextView;
    private ViewGroup mStreetContainer;

    private TextView mApartmentTitleTextView;
    private EditText mApartmentEditText;

    private ViewGroup mDeliveryAddressesContainer;
    private RecyclerView mDeliveryAddressesRecyclerView;

    private TextView mHouseTitleTextView;
    private EditText mHouseEditText;
    private EditText mHousingEditText;

    private TextView mAppendAddressTextView;

    private ViewGroup mCallInAnHourContainer;
    private Switch mNotificationSwitch;

    private ViewGroup mDateTimeContainer;
    private ViewGroup mDateContainer;
    private TextView mSelectedDateTextView;
    private View mDateTimeLineView;

    private ViewGroup mTimeContainer;
    private TextView mSelectedTimeTextView;
    private Button mContinueButton;

    /**
     * Host activity, obtained by casting the context in onAttach.
     */
    private Listener mListener;

    /**
     * onAttach reads the delivery type from the arguments, so a fragment built with the plain
     * constructor has null arguments and fails there.
     */
    public static CourierDeliveryFragment newInstance(DeliveryType deliveryType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DELIVERY_TYPE_ARG, deliveryType);
        CourierDeliveryFragment fragment = new CourierDeliveryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, because the presenter field used a few lines below is null
        // until this call.
        BoscoApp.getCartComponent().inject(this);

        // The host must implement Listener; otherwise this cast throws ClassCastException.
        mListener = (Listener) context;
        mDeliveryAddressesAdapter = new DeliveryAddressesAdapter(getContext(), this);
        // Passes the argument to the presenter each time the fragment attaches.
        mCourierDeliveryPresenter.setDeliveryType(getArguments().getParcelable(DELIVERY_TYPE_ARG));
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mDeliveryCostTextView = (TextView) findViewById(R.id.tv_delivery_cost);
        mDeliveryAddressContainer = (ViewGroup) findViewById(R.id.delivery_address_container);
        mCountryFlagImageView = (ImageView) findViewById(R.id.iv_country_flag);
        mCityForDeliveryTextView = (TextView) findViewById(R.id.tv_city_for_delivery);

        mStreetContainer = (ViewGroup) findViewById(R.id.cl_street);
        mStreetTitleTextView = (TextView) findViewById(R.id.tv_address_street);
        mStreetNameTextView = (TextView) findViewById(R.id.tv_street_name);
        // Tapping the street first clears the error highlight set by showErrorEmptyStreet, then
        // asks the presenter to open street search.
        mStreetNameTextView.setOnClickListener(selectStreetClickView -> {
            mStreetTitleTextView.setSelected(false);
            mStreetContainer.setSelected(false);
            mCourierDeliveryPresenter.openSearchStreetScreen();
        });

        mHouseTitleTextView = (TextView) findViewById(R.id.tv_house);
        mHouseEditText = (EditText) findViewById(R.id.et_house);
        // On any edit, the house watcher first clears the highlight set by showErrorEmptyHouse,
        // then sends the full text to the presenter once the change is done.
        mHouseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                mHouseTitleTextView.setSelected(false);
                mHouseEditText.setSelected(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends the whole field text, not the delta. This also fires when
                // showDeliveryAddress calls setText, so filling the form from a saved address
                // writes the values back into the presenter.
                mCourierDeliveryPresenter.setHouse(editable.toString());
            }
        });

        mHousingEditText = (EditText) findViewById(R.id.et_housing);
        // The building field has no error state, so this watcher only forwards text.
        mHousingEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mCourierDeliveryPresenter.setHousing(editable.toString());
            }
        });

        mApartmentTitleTextView = (TextView) findViewById(R.id.tv_apartment);
        mApartmentEditText = (EditText) findViewById(R.id.et_apartment);

        // Follows the same pattern as the house field and clears the highlight set by
        // showErrorEmptyApartment.
        mApartmentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                mApartmentTitleTextView.setSelected(false);
                mApartmentEditText.setSelected(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mCourierDeliveryPresenter.setApartment(editable.toString());
            }
        });

        mDeliveryAddressesContainer = (ViewGroup) findViewById(R.id.delivery_addresses_container);
        mDeliveryAddressesRecyclerView = (RecyclerView) findViewById(R.id.rv_delivery_addresses);
        mDeliveryAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDeliveryAddressesRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mDeliveryAddressesRecyclerView.setAdapter(mDeliveryAddressesAdapter);

        mAppendAddressTextView = (TextView) findViewById(R.id.tv_append_address);
        mAppendAddressTextView.setOnClickListener(v -> mCourierDeliveryPresenter.onAppendAddressClick());

        mCallInAnHourContainer = (ViewGroup) findViewById(R.id.cl_call_in_an_hour);
        mCallInAnHourContainer.setOnClickListener(selectCallInAnHourContainerView -> mCourierDeliveryPresenter.onCallInAnHourClick());

        // The switch gets no listener. Taps on the whole row go to onCallInAnHourClick, and the
        // presenter reports the state back through selectCallInAnHour.
        mNotificationSwitch = (Switch) findViewById(R.id.sw_notification);
        mDateTimeContainer = (ViewGroup) findViewById(R.id.date_time_container);
        mDateContainer = (ViewGroup) findViewById(R.id.cl_date);
        mDateContainer.setOnClickListener(selectDateContainerView -> mCourierDeliveryPresenter.onSelectDateClick());
        mSelectedDateTextView = (TextView) findViewById(R.id.tv_selected_date);
        mDateTimeLineView = findViewById(R.id.view_date_line);
        mTimeContainer = (ViewGroup) findViewById(R.id.cl_time);
        mTimeContainer.setOnClickListener(selectTimeContainerView -> mCourierDeliveryPresenter.onSelectTimeClick());
        // The time can be picked only once a date has been chosen
        mTimeContainer.setClickable(false);
        mSelectedTimeTextView = (TextView) findViewById(R.id.tv_selected_time);
        mContinueButton = (Button) findViewById(R.id.bn_continue);
        // Continue does no checks here; it only notifies the presenter.
        mContinueButton.setOnClickListener(continueButtonView -> mCourierDeliveryPresenter.onContinueClick());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_courier_delivery;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding on every resume and unbinding on every pause limits the presenter's reference to
        // the resumed fragment.
        mCourierDeliveryPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCourierDeliveryPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called once the view hierarchy is destroyed, after the unbindView from the preceding
        // onPause.
        mCourierDeliveryPresenter.destroyView();
    }

    @Override
    public void onItemClick(DeliveryAddress item) {
        mCourierDeliveryPresenter.selectDeliveryAddress(item);
    }

    @Override
    public void onChangeDeliveryAddress(DeliveryAddress deliveryAddress) {
        mListener.onChangeDeliveryAddress(deliveryAddress);
    }

    @Override
    public void onRemoveDeliveryAddress(DeliveryAddress deliveryAddress) {
        mCourierDeliveryPresenter.onRemoveDeliveryAddress(deliveryAddress);
    }

    @Override
    public void showTitlePrice(String title) {
        mDeliveryCostTextView.setText(title);
    }

    @Override
    public void setSelectedFlag(String flag) {
        // A null or empty flag hides the image; otherwise Picasso loads the flag into it.
        if (!TextUtils.isEmpty(flag)) {
            visible(mCountryFlagImageView);
            mPicasso.load(flag).into(mCountryFlagImageView);
        } else {
            gone(mCountryFlagImageView);
        }
    }

    @Override
    public void setSelectedAddress(String address) {
        mCityForDeliveryTextView.setText(address);
    }

    @Override
    public void showDeliveryAddress() {
        visible(mDeliveryAddressContainer);
    }

    @Override
    public void hideDeliveryAddress() {
        gone(mDeliveryAddressContainer);
    }

    @Override
    public void showDeliveryAddress(DeliveryAddress deliveryAddress) {
        mStreetNameTextView.setText(deliveryAddress.getStreet());
        mHouseEditText.setText(deliveryAddress.getHouse());
        mHousingEditText.setText(deliveryAddress.getHousing());
        mApartmentEditText.setText(deliveryAddress.getApartment());
    }

    @Override
    public void showErrorEmptyStreet() {
        // Errors are marked through the selected state on both title and field; the matching
        // watcher or click listener clears it.
        mStreetTitleTextView.setSelected(true);
        mStreetContainer.setSelected(true);
    }

    @Override
    public void showErrorEmptyHouse() {
        mHouseTitleTextView.setSelected(true);
        mHouseEditText.setSelected(true);
    }

    @Override
    public void showErrorEmptyApartment() {
        mApartmentTitleTextView.setSelected(true);
        mApartmentEditText.setSelected(true);
    }

    @Override
    public void openSearchStreetScreen() {
        mListener.openSearchStreetScreen();
    }

    @Override
    public void selectCallInAnHour(boolean isSelect) {
        // Only mirrors the presenter's state, since the switch itself has no listener.
        mNotificationSwitch.setChecked(isSelect);
    }

    @Override
    public void openSelectDateDialog(List<DeliveryTime.Item> items, int selectedPosition) {
        SelectDateDeliveryDialog selectDateDeliveryDialog = new SelectDateDeliveryDialog();
        selectDateDeliveryDialog.setDatesDelivery(items);
        selectDateDeliveryDialog.setListener(this);
        selectDateDeliveryDialog.setSelectedPosition(selectedPosition);
        selectDateDeliveryDialog.setType(0);
        selectDateDeliveryDialog.setOnNegativeOnClick(() -> selectDateDeliveryDialog.dismiss());
        selectDateDeliveryDialog.show(getFragmentManager(), "SelectDateDeliveryDialog");
    }

    @Override
    public void openSelectTimeDialog(List<DeliveryTime.Item> items, int selectedPosition) {
        SelectDateDeliveryDialog selectTimeDeliveryDialog = new SelectDateDeliveryDialog();
        selectTimeDeliveryDialog.setDatesDelivery(items);
        selectTimeDeliveryDialog.setListener(this);
        selectTimeDeliveryDialog.setSelectedPosition(selectedPosition);
        selectTimeDeliveryDialog.setType(1);
        selectTimeDeliveryDialog.setOnNegativeOnClick(() -> selectTimeDeliveryDialog.dismiss());
        selectTimeDeliveryDialog.show(getFragmentManager(), "openSelectTimeDialog");
    }

    @Override
    public void openPayment() {
        mListener.openTotalCheckoutInfoScreen();
    }

    @Override
    public void showDeliveryAddresseses() {
        visible(mDeliveryAddressesContainer);
    }

    @Override
    public void hideDeliveryAddresseses() {
        gone(mDeliveryAddressesContainer);
    }

    @Override
    public void showDeliveryAddresses(List<DeliveryAddress> deliveryAddresses, int selectedPosition) {
        mDeliveryAddressesAdapter.setItems(deliveryAddresses, selectedPosition);
    }

    @Override
    public void showCallInAnHourContainer() {
        visible(mCallInAnHourContainer);
    }

    @Override
    public void hideCallInAnHourContainer() {
        gone(mCallInAnHourContainer);
    }

    @Override
    public void showDateTimeContainer() {
        visible(mDateTimeContainer);
    }

    @Override
    public void hideDateTimeContainer() {
        gone(mDateTimeContainer);
    }

    @Override
    public void showDateTimeLine() {
        visible(mDateTimeLineView);
    }

    @Override
    public void hideDateTimeLine() {
        gone(mDateTimeLineView);
    }

    @Override
    public void showDateContainer() {
        visible(mDateContainer);
    }

    @Override
    public void hideDateContainer() {
        gone(mDateContainer);
    }

    @Override
    public void showDateTitle(String title) {
        mSelectedDateTextView.setText(title);
        mTimeContainer.setSelected(true);
        mTimeContainer.setFocusable(true);
        mTimeContainer.setClickable(true);
    }

    @Override
    public void showDateNoTitle() {
        mSelectedDateTextView.setText(getString(R.string.not_assigned));
        mTimeContainer.setSelected(false);
        mTimeContainer.setFocusable(false);
        mTimeContainer.setClickable(false);
    }

    @Override
    public void showTimeContainer() {
        visible(mTimeContainer);
    }

    @Override
    public void hideTimeContainer() {
        gone(mTimeContainer);
    }

    @Override
    public void showTimeTitle(String title) {
        mSelectedTimeTextView.setText(title);
    }

    @Override
    public void showTimeNoTitle() {
        mSelectedTimeTextView.setText(getString(R.string.not_assigned));
    }

    @Override
    public void showAppendDeliveryAddress() {
        mListener.onChangeDeliveryAddress(null);
    }

    @Override
    public void onDateDeliveryClick(DeliveryTime.Item item) {
        mCourierDeliveryPresenter.selectDateTime(item);
    }

    /**
     * Navigation the host activity must provide; onAttach casts the context to this type.
     */
    public interface Listener {
        void onChangeDeliveryAddress(DeliveryAddress deliveryAddress);

        void openSearchStreetScreen();

        void openTotalCheckoutInfoScreen();
    }

}
