/*
 * Asks for an e-mail while registering a phone number, shows the offer terms with a tappable link,
 * and reports errors in a restyled Snackbar. Both phone strings arrive as arguments and are handed
 * to RegistrationPresenter in onAttach. The presenter is then bound in onResume, unbound in
 * onPause and told in onDestroyView that the view is gone. E-mail edits go to the presenter. It
 * answers by enabling the Register button, opening the offer page or asking the host activity to
 * start SMS code confirmation.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.profile.auth.IRegistrationView;
import ru.selvatra.android.presentation.mvp.profile.auth.RegistrationPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;

public class RegistrationFragment extends BaseFragment implements IRegistrationView {

    private static final String PHONE_ARGS = "phone_args";
    private static final String PHONE_RAW_ARGS = "phone_raw_args";
    /**
     * This request code tags the result of the offer WebView activity when that result comes back
     * to this fragment.
     */
    private static final int ACCEPT_OFFER_REQ_CODE = 1209;

    @Inject
    RegistrationPresenter mRegistrationPresenter;

    private EditText mEmailEditText;
    private TextView mLicenseTextView;
    private Button mRegisterButton;
    private Listener mListener;
    private ViewGroup mLoadingContainer;

    /**
     * The two values are stored under separate keys and read back in onAttach, so the fragment
     * must be built through this method.
     */
    public static RegistrationFragment newInstance(String phone, String rawPhone) {
        final Bundle bundle = new Bundle();
        bundle.putString(PHONE_ARGS, phone);
        bundle.putString(PHONE_RAW_ARGS, rawPhone);
        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getApplicationComponent().inject(this);
        mListener = (Listener) context;
        // getArguments() is null for a fragment created without newInstance, and this line would
        // then throw.
        mRegistrationPresenter.setPhone(getArguments().getString(PHONE_ARGS));
        mRegistrationPresenter.setRawPhone(getArguments().getString(PHONE_RAW_ARGS));
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mLoadingContainer = findViewById(R.id.root_container);
        mEmailEditText = findViewById(R.id.et_input_email);
        mRegisterButton = findViewById(R.id.bn_register);
        mLicenseTextView = findViewById(R.id.tv_license);
        mEmailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including showEmail's setText, reaches the presenter so it can
                // re-check the address and toggle the button.
                mRegistrationPresenter.onEmailChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        mRegisterButton
                .setOnClickListener(
                        v -> mRegistrationPresenter.onRegisterClick(mEmailEditText.getText().toString()));
        // The button stays disabled until the presenter calls enableRegisterButton.
        mRegisterButton.setClickable(false);
        // The focus listener is attached before requestFocus below, so the initial focus also
        // opens the keyboard.
        mEmailEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(v);
            }
        });
        mEmailEditText.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRegistrationPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mRegistrationPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is separate from unbindView: it runs only when the view hierarchy is torn down, not
        // on every pause.
        mRegistrationPresenter.destroyView();
    }

    @Override
    public void showEmail(String email) {
        mEmailEditText.setText(email);
    }

    @Override
    public void setLicense() {
        final String LICENSE_TEXT_FULL = getString(R.string.login_register_license_full);
        final String LICENSE_TEXT_LINK = getString(R.string.login_register_license_link);

        final Spannable spannableText = new SpannableString(LICENSE_TEXT_FULL);
        int startLink = LICENSE_TEXT_FULL.indexOf(LICENSE_TEXT_LINK);
        final int endLink = startLink + LICENSE_TEXT_LINK.length();

        spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getBaseActivity(), R.color.tertiary)),
                              startLink, endLink,
                              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Taps on the link go to the presenter. updateDrawState removes the default underline, so
        // only the colour marks the link.
        spannableText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(final TextPaint textView) {
                textView.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                mRegistrationPresenter.onOfferClick();
            }
        }, startLink, endLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        mLicenseTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mLicenseTextView.setText(spannableText);
    }

    @Override
    public void openAcceptOfferScreen(String offerUrl) {
        startActivityForResult(WebViewActivity.buildOfferIntent(getBaseActivity(),
                                                                getString(R.string.offer_title),
                                                                offerUrl), ACCEPT_OFFER_REQ_CODE);
    }

    @Override
    public void openConfirmCodeScreen(String email, String originPhone, String phone, int codeLength) {
        // From here the host activity takes over and shows the SMS code step.
        mListener.onNeedConfirmSmsCode(email, originPhone, phone, codeLength);
    }

    @Override
    public void enableRegisterButton() {
        // There is no null check here, so the presenter must not call this or
        // disableRegisterButton before onPostViewCreated has found the button.
        mRegisterButton.setSelected(true);
        mRegisterButton.setFocusable(true);
        mRegisterButton.setClickable(true);
    }

    @Override
    public void disableRegisterButton() {
        mRegisterButton.setSelected(false);
        mRegisterButton.setFocusable(false);
        mRegisterButton.setClickable(false);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        final Snackbar snackbar = Snackbar.make(
                findViewById(com.google.android.material.R.id.container),
                errorMessage,
                Snackbar.LENGTH_LONG
                                               );

        // The default Snackbar text is hidden and a custom layout is inserted at index 0, so the
        // inflated view carries the message instead.
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        ((TextView) layout.findViewById(R.id.snackbar_text)).setVisibility(View.INVISIBLE);
        // Inflating with a null parent means the root's XML layout params are dropped and
        // addView's defaults apply.
        final View snackbarView = getBaseActivity().getLayoutInflater().inflate(
                R.layout.snackbar_add_to_cart_alert,
                null
                                                                               );
        final TextView textSnackbar = snackbarView.findViewById(R.id.snackbar_text);
        textSnackbar.setText(errorMessage);
        layout.addView(snackbarView, 0);

        // A transparent background and zero padding leave only the inflated custom view visible.
        snackbar.getView().setBackgroundColor(
                ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent)
                                             );
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration;
    }

    /**
     * Because this interface is package-private, the host activity that implements it must be in
     * this same package.
     */
    interface Listener {
        void onNeedConfirmSmsCode(String email, String phone, String originPhone, int expirationTime);
    }
}
