/*
 * Screen for editing the user's first name, surname, phone and email, acting as the view side of
 * PersonalDataPresenter. The host must implement Listener, and the presenter is injected in
 * onAttach. onPostViewCreated wires the form: every edit reruns the presenter's validation, which
 * answers through enableSave or disableSave. Phone edits also push the formatted and raw numbers,
 * both prefixed with the shown country code. The presenter is bound in onResume, unbound in
 * onPause and destroyed with the view, and it fills the form back through updateName and
 * updateContacts.
 */
package ru.selvatra.android.presentation.ui.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.presentation.mvp.profile.person.IPersonalDataView;
import ru.selvatra.android.presentation.mvp.profile.person.PersonalDataPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.PhoneEditTextWithoutCode;

public class PersonalDataFragment extends BaseFragment implements IPersonalDataView {

    @Inject PersonalDataPresenter mPersonalDataPresenter;

    private ViewGroup mLoadingContainer;

    private EditText mNameEditText;
    private EditText mSurnameEditText;
    private EditText mEmailEditText;

    private CountryCodePicker mCountryCodePicker;
    private TextView mPhoneCodeTextView;
    private PhoneEditTextWithoutCode mPhoneEditText;

    private TextView mSaveTextView;

    private TextView mFcmTokenCopyTextView;

    /**
     * Host activity, cast in onAttach; it receives logout clicks and requests to open phone
     * confirmation.
     */
    private Listener mListener;

    public static PersonalDataFragment newInstance() {
        Bundle args = new Bundle();
        PersonalDataFragment personalDataFragment = new PersonalDataFragment();
        personalDataFragment.setArguments(args);
        return personalDataFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement Listener, so only such
        // hosts, like ProfileActivity, can attach this fragment.
        this.mListener = (Listener) context;

        // Injection runs before the view is created, so the presenter is already set when
        // onPostViewCreated registers listeners that call it.
        BoscoApp.getProfileComponent().inject(this);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mLoadingContainer = findViewById(R.id.view_pg_container);

        mNameEditText = findViewById(R.id.et_name);
        mSurnameEditText = findViewById(R.id.et_surname);
        mEmailEditText = findViewById(R.id.et_email);

        mCountryCodePicker = findViewById(R.id.ccp_country_code);
        mPhoneCodeTextView = findViewById(R.id.tv_phone_code);
        mPhoneEditText = findViewById(R.id.et_phone);

        mSaveTextView = findViewById(R.id.tv_save);
        TextView logoutTextView = findViewById(R.id.tv_logout);

        mFcmTokenCopyTextView = findViewById(R.id.tv_token_copy);


        // One watcher serves name, surname and email; whichever field changes, it re-reads all
        // four inputs, so the presenter always checks the whole form rather than just the edited
        // field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPersonalDataPresenter.validPersonData(mNameEditText.getText().toString(),
                                                       mSurnameEditText.getText().toString(),
                                                       mPhoneEditText.isTextFilled(),
                                                       mEmailEditText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        mNameEditText.addTextChangedListener(textWatcher);
        mSurnameEditText.addTextChangedListener(textWatcher);
        mEmailEditText.addTextChangedListener(textWatcher);

        // Phone changes come through the custom field's own listener. isTextFilled revalidates
        // using the fill flag it reports, and onTextChanged sends both phone forms, each built
        // with the code label's current text.
        mPhoneEditText.setListener(new PhoneEditTextWithoutCode.Listener() {
            @Override
            public void isTextFilled(boolean isFilled) {
                mPersonalDataPresenter.validPersonData(mNameEditText.getText().toString(),
                                                       mSurnameEditText.getText().toString(),
                                                       isFilled,
                                                       mEmailEditText.getText().toString());
            }

            @Override
            public void onTextChanged(String phone) {
                mPersonalDataPresenter.setPhone(mPhoneEditText.getValueWithCode(mPhoneCodeTextView.getText().toString()));
                mPersonalDataPresenter.setRawPhone(mPhoneEditText.getRawWithCode(mPhoneCodeTextView.getText().toString()));
            }
        });


        // The code label starts at the picker's default country; both phone getters prepend this
        // label's text, so it has to hold a value before any phone edit.
        mPhoneCodeTextView.setText(mCountryCodePicker.getDefaultCountryCodeWithPlus());
        mCountryCodePicker.registerCarrierNumberEditText(mPhoneEditText);

        mCountryCodePicker.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {

            }

            // After a country is chosen in the dialog, the old digits are cleared and a fresh mask
            // is derived from the field's current hint.
            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {
                mPhoneEditText.setText("");
                mPhoneEditText.setMask(mapMask(mPhoneEditText.getHint().toString()));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialogInterface) {

            }
        });

        // Keeps the code label in step with the selected country, since that label is the prefix
        // for getValueWithCode and getRawWithCode.
        mCountryCodePicker.setOnCountryChangeListener(() -> mPhoneCodeTextView.setText(mCountryCodePicker.getSelectedCountryCodeWithPlus()));

        // Reads every field when tapped, building both phone strings with the code label as it is
        // at that moment; the last argument is always null from this screen.
        mSaveTextView.setOnClickListener(v -> mPersonalDataPresenter.onSavePersonalDataClicked(mNameEditText.getText().toString(),
                                                                                             mSurnameEditText.getText().toString(),
                                                                                             mPhoneEditText.getValueWithCode(mPhoneCodeTextView.getText().toString()),
                                                                                             mPhoneEditText.getRawWithCode(mPhoneCodeTextView.getText().toString()),
                                                                                             mEmailEditText.getText().toString(),
                                                                                             null));

        logoutTextView.setOnClickListener(v -> mListener.onLogoutClick());

        // Copying is left to the presenter; setFcmTokenCopyButtonVisibility decides whether this
        // button appears at all.
        mFcmTokenCopyTextView.setOnClickListener(v -> mPersonalDataPresenter.onCopyFcmTokenClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause limits the presenter's link to the period when the
        // fragment is resumed.
        mPersonalDataPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPersonalDataPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the end of the view, matching onPostViewCreated, where the listeners that call
        // the presenter were attached.
        mPersonalDataPresenter.destroyView();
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
    public void updateName(String name, String surname, String patronymic) {
        mNameEditText.setText(name);
        mSurnameEditText.setText(surname);
    }

    @Override
    public void updateContacts(String phone, String email) {
        mEmailEditText.setText(email);

        // An empty or null phone only clears the field; the picker and the code label keep their
        // current country.
        if (TextUtils.isEmpty(phone)) {
            mPhoneEditText.setText("");

        } else {
            // setFullNumber lets the picker choose the country from the number's prefix, and the
            // mask is rebuilt from the resulting hint before the local part is written.
            mCountryCodePicker.setFullNumber(phone);
            mPhoneEditText.setMask(mapMask(mPhoneEditText.getHint().toString()));

            // Drops the leading plus sign and country code: for "+79991234567" with selected code
            // "7", the length is 1, so substring(2) leaves "9991234567". This expects the phone to
            // start with '+' directly followed by the code.
            mPhoneEditText.setText(phone.trim().substring(mCountryCodePicker.getSelectedCountryCode().length() + 1));
        }
    }

    @Override
    public void goBack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void openConfirmCodeScreen(UserProfile userProfile, String phone, String rawPhone, int confirmedTimeout) {
        mListener.onShowConfirmPhone(userProfile, phone, rawPhone, confirmedTimeout);
    }

    @Override
    public void enableSave() {
        // Selection is the visual flag here, while focusable and clickable decide whether the save
        // listener can fire at all.
        mSaveTextView.setSelected(true);
        mSaveTextView.setFocusable(true);
        mSaveTextView.setClickable(true);
    }

    @Override
    public void disableSave() {
        mSaveTextView.setSelected(false);
        mSaveTextView.setFocusable(false);
        mSaveTextView.setClickable(false);
    }

    /**
     * Turns a sample-number hint into a mask by replacing each digit with '9' and keeping every
     * other character, so "123 45-67" becomes "999 99-99". A null or empty hint yields an empty
     * mask.
     */
    private String mapMask(String source) {
        if (TextUtils.isEmpty(source)) return "";

        StringBuilder destination = new StringBuilder();

        for (int i = 0; i < source.length(); i++) {
            char symbol = source.charAt(i);

            if (Character.isDigit(symbol)) {
                destination.append("9");

            } else {
                destination.append(symbol);
            }
        }

        return destination.toString();
    }

    @Override
    public void setFcmTokenCopyButtonVisibility(boolean isVisible) {
        mFcmTokenCopyTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Callbacks the host activity must provide; onAttach casts the context to this type.
     */
    public interface Listener {
        void onLogoutClick();
        void onShowConfirmPhone(UserProfile userProfile, String phone, String rawPhone, int timeout);
    }
}
