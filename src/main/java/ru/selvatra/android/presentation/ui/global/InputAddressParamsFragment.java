/*
 * A form that completes a chosen address with house, flat, building and metro details and returns
 * it to the caller. The address arrives as a fragment argument, and an optional delivery address
 * travels alongside it without being changed. onPostViewCreated fills the fields from the address.
 * Save validates the input, writes the edits back into that same address object, sets it as the
 * host activity's result and then navigates back.
 */
package ru.selvatra.android.presentation.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class InputAddressParamsFragment extends BaseFragment {

    private static final String ADDRESS_EXTRA = "address_extra";
    private static final String DELIVERY_ADDRESS_EXTRA = "delivery_address_extra";

    private AddressDomain mAddressDomain;
    private Address mDeliveryAddress;
    private EditText mHouseEditText;
    private EditText mStreetEditText;
    private EditText mFlatEditText;
    private EditText mHousingEditText;
    private EditText mMetroEditText;

    public static InputAddressParamsFragment newInstance(AddressDomain addressDomain, Address deliveryAddress) {
        Bundle args = new Bundle();
        args.putParcelable(ADDRESS_EXTRA, addressDomain);
        // This key is written only when a delivery address is given. onAttach checks containsKey,
        // so mDeliveryAddress stays null when it is absent.
        if(deliveryAddress != null) {
            args.putParcelable(DELIVERY_ADDRESS_EXTRA, deliveryAddress);
        }

        InputAddressParamsFragment fragment = new InputAddressParamsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAddressDomain = getArguments().getParcelable(ADDRESS_EXTRA);
        if(getArguments().containsKey(DELIVERY_ADDRESS_EXTRA)) {
            mDeliveryAddress = getArguments().getParcelable(DELIVERY_ADDRESS_EXTRA);
        }
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mMetroEditText = findViewById(R.id.et_metro);
        mHouseEditText = findViewById(R.id.et_house);
        mStreetEditText = findViewById(R.id.et_street);
        mFlatEditText = findViewById(R.id.et_flat);
        mHousingEditText = findViewById(R.id.et_housing);

        findViewById(R.id.bn_save).setOnClickListener((v) -> {
            // The checks run in order, so when both house and flat are empty only the house error
            // is shown. Building and metro are allowed to be empty.
            if(TextUtils.isEmpty(mHouseEditText.getText())) {
                showErrorMessage(R.string.error_empty_house);
                return;
            } else if(TextUtils.isEmpty(mFlatEditText.getText())) {
                showErrorMessage(R.string.error_empty_flat);
                return;
            }
            // The street is never read back here, so the address keeps the name it arrived with.
            mAddressDomain.setFlat(mFlatEditText.getText().toString());
            mAddressDomain.setHouse(mHouseEditText.getText().toString());
            mAddressDomain.setHousing(mHousingEditText.getText().toString());
            mAddressDomain.setMetro(mMetroEditText.getText().toString());

            Intent data = new Intent();
            // These result keys are literal strings, so whatever reads the result has to use
            // exactly these names.
            data.putExtra("selected_address_extra", mAddressDomain);
            if(mDeliveryAddress != null) {
                data.putExtra("selected_delivery_address_extra", mDeliveryAddress);
            }
            // The result is set on the host activity before navigating back.
            getBaseActivity().setResult(Activity.RESULT_OK, data);
            onBackPressed();
        });

        // The fields are filled after the save handler is attached, which is fine because the
        // handler reads them only when tapped.
        updateUI();
    }

    private void updateUI() {
        mMetroEditText.setText(mAddressDomain.getMetro());
        mStreetEditText.setText(mAddressDomain.getName());
        mHouseEditText.setText(mAddressDomain.getHouse());
        mHousingEditText.setText(mAddressDomain.getHousing());
        mFlatEditText.setText(mAddressDomain.getFlat());
        // The street shows the address name and cannot be edited on this screen.
        mStreetEditText.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_input_address_params;
    }

}
