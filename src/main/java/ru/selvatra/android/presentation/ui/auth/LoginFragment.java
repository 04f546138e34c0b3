/*
 * Collects a phone number for sign-in: a country code picker supplies the dialing prefix shown in
 * a separate text view, and a masked phone field reports each edit to the injected presenter. The
 * presenter drives the screen back through the ILoginView callbacks: it toggles the login button,
 * shows loading or error messages, and asks to open the registration or SMS-confirmation screen.
 * This fragment forwards those requests to the hosting activity through Listener. The presenter is
 * bound to this view in onResume, unbound in onPause and told to destroy its view in
 * onDestroyView.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.profile.auth.ILoginView;
import ru.selvatra.android.presentation.mvp.profile.auth.LoginPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.PhoneEditTextWithoutCode;
import ru.selvatra.android.presentation.utils.Utils;

public class LoginFragment extends BaseFragment implements ILoginView, PhoneEditTextWithoutCode.Listener {

    /**
     * Assigned by the profile component's inject call in onAttach, before any view setup or click
     * can use it.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    /**
     * The hosting activity, cast from the context in onAttach; navigation requests from the
     * presenter end up here.
     */
    private Listener mListener;

    private ViewGroup mLoadingContainer;
    private PhoneEditTextWithoutCode mPhoneEditText;
    private CountryCodePicker mCountryCodePicker;
    private TextView mPhoneCodeTextView;
    private Button mLoginButton;
    private TextView mTitleTextView;
    private TextView mPhoneHintTextView;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs first so the presenter exists before anything else; the cast that follows
        // throws ClassCastException if the host activity does not implement Listener.
        BoscoApp.getProfileComponent().inject(this);
        mListener = (Listener) context;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mLoadingContainer = findViewById(R.id.loading_container);
        mCountryCodePicker = findViewById(R.id.countryCodePicker);
        mPhoneCodeTextView = findViewById(R.id.phone_code);
        mPhoneEditText = findViewById(R.id.et_phone);
        mTitleTextView = findViewById(R.id.tv_auth_title);
        mPhoneHintTextView = findViewById(R.id.tv_phone_hint);
        mLoginButton = findViewById(R.id.bn_login);
        mLoginButton.setOnClickListener(v -> {
            // Both strings are built at click time from the prefix currently shown in
            // mPhoneCodeTextView, so a country change made just before the click is reflected.
            mLoginPresenter.onLoginClick(
                    mPhoneEditText.getValueWithCode(mPhoneCodeTextView.getText().toString()),
                    mPhoneEditText.getRawWithCode(mPhoneCodeTextView.getText().toString())
            );
        });
        // The button starts disabled; isTextFilled later enables it when the presenter reports
        // that enough text has been entered.
        mLoginButton.setClickable(false);
        mPhoneEditText.setListener(this);
        // The initial prefix comes from the picker's default country; the country-change listener
        // below keeps it in sync afterwards.
        mPhoneCodeTextView.setText(mCountryCodePicker.getDefaultCountryCodeWithPlus());
        mCountryCodePicker.registerCarrierNumberEditText(mPhoneEditText);
        // The input mask is derived from the field's hint text through Utils.mapMask, and is
        // rebuilt the same way each time the country dialog is dismissed.
        mPhoneEditText.setMask(Utils.mapMask(mPhoneEditText.getHint().toString()));
        mCountryCodePicker.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {

            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {
                // The typed number is cleared before the mask is rebuilt, so digits entered under
                // the previous country's format are not carried into the new mask.
                mPhoneEditText.setText("");
                mPhoneEditText.setMask(Utils.mapMask(mPhoneEditText.getHint().toString()));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialogInterface) {

            }
        });
        // Only the prefix label is updated here; the mask itself is refreshed in
        // onCcpDialogDismiss.
        mCountryCodePicker.setOnCountryChangeListener(() -> {
            mPhoneCodeTextView.setText(mCountryCodePicker.getSelectedCountryCodeWithPlus());
        });
        mPhoneEditText.requestFocus();
        showKeyboard(mPhoneEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLoginPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLoginPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoginPresenter.destroyView();
    }

    @Override
    public void showLoading() {
        Utils.visible(mLoadingContainer);
    }

    @Override
    public void hideLoading() {
        Utils.gone(mLoadingContainer);
    }

    @Override
    public void showPhone(String phone) {
        mPhoneEditText.setText(phone);
    }

    @Override
    public void hideInputPass() {
        TransitionManager.beginDelayedTransition((ViewGroup) mRootView);

    }

    @Override
    public void openRegisterScreen(String enteredPhone, String rawPhone) {
        mListener.onRegisterClick(enteredPhone, rawPhone);
    }

    @Override
    public void openConfirmCodeScreen(String enteredPhone, String rawPhone, int seconds) {
        mListener.onNeedConfirmSmsCode(enteredPhone, rawPhone, seconds);
    }

    @Override
    public void isTextFilled(boolean value) {
        // mLoginButton is null until onPostViewCreated assigns it, so a call that arrives earlier
        // is ignored instead of throwing.
        if (mLoginButton != null) {
            mLoginButton.setSelected(value);
            mLoginButton.setFocusable(value);
            mLoginButton.setClickable(value);
        }
    }

    @Override
    public boolean checkVisible() {
        return true;
    }

    @Override
    public void onTextChanged(String text) {
        // Each edit is forwarded as the field's text, letting the presenter decide when to call
        // isTextFilled.
        mLoginPresenter.setPhone(text);
    }

    @Override
    public void showErrorMessage(String message) {
        // The default snackbar text is hidden and a custom inflated layout is added as the first
        // child, with the background made transparent and padding removed so only the custom
        // view's own styling shows.
        Snackbar snackbar = Snackbar.make(findViewById(com.google.android.material.R.id.container), message, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView tv = layout.findViewById(R.id.snackbar_text);
        tv.setVisibility(View.INVISIBLE);
        View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_add_to_cart_alert, null);
        TextView msg = snackView.findViewById(R.id.snackbar_text);
        msg.setText(message);
        layout.addView(snackView, 0);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    /**
     * Implemented by the hosting activity; onAttach casts the context to this type.
     */
    public interface Listener {
        void onLoginSuccess();

        void onNeedConfirmSmsCode(String enteredPhone, String rawPhone, int delay);

        void onRegisterClick(String enteredPhone, String rawPhone);
    }
}
