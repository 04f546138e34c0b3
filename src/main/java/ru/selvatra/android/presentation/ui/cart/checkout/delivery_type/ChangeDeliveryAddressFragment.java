/*
 * A form for editing a delivery address: the street is chosen on a separate search screen, while
 * house, housing and apartment are typed in. The address arrives as a Parcelable argument and is
 * handed to ChangeDeliveryAddressPresenter in onAttach; every edit is pushed to the presenter, and
 * the continue button asks it to validate. On failure the presenter calls the showErrorEmpty
 * methods, which mark a field by setting the selected state on its title and input; tapping the
 * street row or typing in a field clears the mark. The presenter is bound between onResume and
 * onPause and released in onDestroyView.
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
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.presentation.mvp.cart.checkout.ChangeDeliveryAddressPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.IChangeDeliveryAddressView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;

public class ChangeDeliveryAddressFragment extends BaseFragment implements IChangeDeliveryAddressView {

    /**
     * Bundle key under which newInstance stores the address and onAttach reads it back.
     */
    private final static String DELIVERY_ADDRESS_ARG = "delivery_address_arg";

    /**
     * Replaces the navigation icon with a close icon for this screen.
     */
    @Override
    protected int getNavIcon() {
        return R.drawable.ic_close_red;
    }

    /**
     * Must be implemented by the host activity, since onAttach casts the context to it.
     */
    public interface Listener {
        void openSearchStreetScreen();
    }

    @Inject
    ChangeDeliveryAddressPresenter mChangeDeliveryAddressPresenter;

    @Inject
    Picasso mPicasso;

    private ImageView mCountryFlagImageView;
    private TextView mCityForDeliveryTextView;
    private TextView mStreetTitleTextView;
    private TextView mStreetNameTextView;
    private ViewGroup mStreetContainer;
    private TextView mHouseTitleTextView;
    private EditText mHouseEditText;
    private EditText mHousingEditText;
    private TextView mApartmentTitleTextView;
    private EditText mApartmentEditText;

    private Button mContinueButton;

    private Listener mListener;

    /**
     * The address may be null; it is stored as given and handed to the presenter unchanged.
     */
    public static ChangeDeliveryAddressFragment newInstance(DeliveryAddress deliveryAddress) {
        Bundle args = new Bundle();
        args.putParcelable(DELIVERY_ADDRESS_ARG, deliveryAddress);
        ChangeDeliveryAddressFragment fragment = new ChangeDeliveryAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getCartComponent().inject(this);
        mListener = (Listener) context;
        // getArguments() is only non-null when the fragment was built through newInstance; the
        // presenter gets the address before the view exists and before bindView.
        mChangeDeliveryAddressPresenter.setDeliveryAddress(
                (DeliveryAddress) getArguments().getParcelable(DELIVERY_ADDRESS_ARG)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_delivery_address;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mCountryFlagImageView = findViewById(R.id.iv_country_flag);
        mCityForDeliveryTextView = findViewById(R.id.tv_city_for_delivery);
        mStreetContainer = findViewById(R.id.cl_street);
        mStreetTitleTextView = findViewById(R.id.tv_address_street);
        mStreetNameTextView = findViewById(R.id.tv_street_name);
        // Clears the street error mark before leaving for the search screen, so it is gone when
        // the user returns.
        mStreetContainer.setOnClickListener(click -> {
            mStreetTitleTextView.setSelected(false);
            mStreetContainer.setSelected(false);
            mChangeDeliveryAddressPresenter.openSearchStreetScreen();
        });
        mHouseTitleTextView = findViewById(R.id.tv_house);
        mHouseEditText = findViewById(R.id.et_house);
        // The error mark is cleared in beforeTextChanged, so the first keystroke removes it;
        // afterTextChanged sends the whole current text to the presenter after every change.
        mHouseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mHouseTitleTextView.setSelected(false);
                mHouseEditText.setSelected(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                mChangeDeliveryAddressPresenter.setHouse(s.toString());
            }
        });
        mHousingEditText = findViewById(R.id.et_housing);
        // Housing has no error state, so its watcher only forwards the text.
        mHousingEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                mChangeDeliveryAddressPresenter.setHousing(s.toString());
            }
        });
        mApartmentTitleTextView = findViewById(R.id.tv_apartment);
        mApartmentEditText = findViewById(R.id.et_apartment);
        mApartmentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mApartmentTitleTextView.setSelected(false);
                mApartmentEditText.setSelected(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                mChangeDeliveryAddressPresenter.setApartment(s.toString());
            }
        });
        mContinueButton = findViewById(R.id.bn_continue);
        mContinueButton.setOnClickListener(click -> {
            mChangeDeliveryAddressPresenter.onContinueClick();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mChangeDeliveryAddressPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mChangeDeliveryAddressPresenter.unbindView();
    }

    /**
     * Unlike the total screen, the presenter is released when the view is destroyed, not when the
     * fragment is.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mChangeDeliveryAddressPresenter.destroyView();
    }

    /**
     * A null or empty flag hides the image; otherwise the image is shown and Picasso loads the
     * flag string into it.
     */
    @Override
    public void setSelectedFlag(String flag) {
        if (!TextUtils.isEmpty(flag)) {
            Utils.visible(mCountryFlagImageView);
            mPicasso.load(flag)
                    .into(mCountryFlagImageView);
        } else {
            Utils.gone(mCountryFlagImageView);
        }
    }

    @Override
    public void setSelectedAddress(String selectedAddress) {
        mCityForDeliveryTextView.setText(selectedAddress);
    }

    /**
     * setText on the three EditTexts fires their watchers, so the presenter gets setHouse,
     * setHousing and setApartment with these same values and any house or apartment error mark is
     * cleared.
     */
    @Override
    public void showDeliveryAddress(DeliveryAddress deliveryAddress) {
        mStreetNameTextView.setText(deliveryAddress.getStreet());
        mHouseEditText.setText(deliveryAddress.getHouse());
        mHousingEditText.setText(deliveryAddress.getHousing());
        mApartmentEditText.setText(deliveryAddress.getApartment());
    }

    /**
     * The selected state is used as the error mark; the click listener in onPostViewCreated clears
     * it.
     */
    @Override
    public void showErrorEmptyStreet() {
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

    /**
     * Called by the presenter once it accepts the address; the screen closes through
     * onBackPressed.
     */
    @Override
    public void close() {
        onBackPressed();
    }
}
