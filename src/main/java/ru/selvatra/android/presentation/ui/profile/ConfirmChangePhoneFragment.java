/*
 * Lets the user type the SMS code sent to confirm a new phone number. onAttach hands the profile,
 * raw phone and remaining seconds from newInstance to the presenter, and the presenter is bound
 * while the fragment is resumed. The presenter then drives this view through the IConfirmPhoneView
 * callbacks: the highlighted phone hint, the countdown text, resend availability and errors. A
 * filled PIN goes straight to the presenter, and a confirmed code is reported to the host
 * activity, which must implement Listener.
 */
package ru.selvatra.android.presentation.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.presentation.mvp.profile.person.ConfirmPhonePresenter;
import ru.selvatra.android.presentation.mvp.profile.person.IConfirmPhoneView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.PinEditText;
import ru.selvatra.android.presentation.utils.Utils;

public class ConfirmChangePhoneFragment extends BaseFragment implements IConfirmPhoneView {

    public static final String USER_PROFILE_ARG = "user_profile_arg";
    public static final String USER_PHONE_ARG = "user_phone_arg";
    public static final String USER_RAW_PHONE_ARG = "user_raw_phone_arg";
    public static final String SECONDS_ARG = "seconds_arg";
    @Inject
    ConfirmPhonePresenter mConfirmPhonePresenter;

    private Listener mListener;

    private TextView mPhoneHintTextView;
    private PinEditText mInputCodeEditText;
    private Button mResendCodeButton;
    private TextView mResendCodeTimerTextView;

    /**
     * secondsLeft seeds the resend countdown; the display phone and the raw phone are stored under
     * separate keys.
     */
    public static ConfirmChangePhoneFragment newInstance(UserProfile userProfile,
                                                         String userPhone,
                                                         String userRawPhone,
                                                         int secondsLeft) {
        Bundle args = new Bundle();
        args.putParcelable(USER_PROFILE_ARG, userProfile);
        args.putString(USER_PHONE_ARG, userPhone);
        args.putString(USER_RAW_PHONE_ARG, userRawPhone);
        args.putInt(SECONDS_ARG, secondsLeft);
        ConfirmChangePhoneFragment fragment = new ConfirmChangePhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_phone;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before the presenter calls below, which would otherwise hit a null
        // field.
        BoscoApp.getProfileComponent().inject(this);
        // The host must implement Listener, or this cast throws ClassCastException.
        mListener = (Listener) context;
        mConfirmPhonePresenter.setUserProfileForUpdate(getArguments().getParcelable(USER_PROFILE_ARG));
        mConfirmPhonePresenter.setUserRawPhone(getArguments().getString(USER_RAW_PHONE_ARG));
        // The 120-second default applies only when the bundle lacks the key, since newInstance
        // always writes it.
        mConfirmPhonePresenter.setTime(getArguments().getInt(SECONDS_ARG, 120));
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mPhoneHintTextView = findViewById(R.id.tv_phone_hint);
        mInputCodeEditText = findViewById(R.id.et_input_sms_code);
        mResendCodeButton = findViewById(R.id.bn_resend_code);
        mResendCodeButton.setOnClickListener(v -> mConfirmPhonePresenter.onResendCodeClick());
        // Resend starts inert; only disableResendCodeButton below makes it clickable.
        mResendCodeButton.setClickable(false);
        mResendCodeTimerTextView = findViewById(R.id.tv_code_resend_timer);
        mInputCodeEditText.setCardListener(new PinEditText.ICardListener() {
            @Override
            public void onTextChanged() {

            }

            @Override
            public void onCodeFilled(String code) {
                // This fires once the PIN field reports the code complete, so the code is sent for
                // checking without any further tap.
                mConfirmPhonePresenter.onConfirmCodeClicked(code);
            }
        });

        mInputCodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showKeyboard(v);
        });

        // Requesting focus triggers the focus listener above, so the keyboard opens with the
        // screen.
        mInputCodeEditText.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding on resume and unbinding on pause keeps the presenter from calling this view
        // while it is paused.
        mConfirmPhonePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mConfirmPhonePresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mConfirmPhonePresenter.destroyView();
    }

    @Override
    public void confirmCodeSuccess() {
        mListener.onConfirmCodeSuccess();
    }

    @Override
    public void showErrorCode() {
        // Puts the PIN field into state 1, the state this screen uses for a rejected code.
        mInputCodeEditText.setState(1);
    }

    @Override
    public void setPhone(String phone) {
        final String text = getString(R.string.login_confirm_title, phone);
        final Spannable spannable = new SpannableString(text);
        // The span covers the first occurrence of phone in the formatted title, from its start
        // index to start plus its length; for phone "123" found at index 10, characters 10 to 12
        // are coloured.
        final int start = text.indexOf(phone);
        final int end = start + phone.length();
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getBaseActivity(), R.color.primary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPhoneHintTextView.setText(spannable);
    }

    @Override
    public void updateResendCodeTimer(String codeResendTimerTitle) {
        // Each countdown update rewrites the timer text and keeps the button unselected,
        // unfocusable and unclickable.
        mResendCodeTimerTextView.setText(getString(R.string.login_confirm_timer, codeResendTimerTitle));
        mResendCodeButton.setSelected(false);
        mResendCodeButton.setFocusable(false);
        mResendCodeButton.setClickable(false);
    }

    @Override
    public void disableResendCodeButton() {
        // Ends the countdown: shows the finished-timer text and makes the button selected,
        // focusable and clickable.
        mResendCodeTimerTextView.setText(getString(R.string.login_confirm_timer_was_finish));
        mResendCodeButton.setSelected(true);
        mResendCodeButton.setFocusable(true);
        mResendCodeButton.setClickable(true);
    }

    @Override
    public void cleanCodeField() {
        mInputCodeEditText.setText("");
    }

    @Override
    public void showResendButton() {
        // Only the timer text is shown or hidden, here and in hideResendButton; the button's state
        // is left alone.
        Utils.visible(mResendCodeTimerTextView);
    }

    @Override
    public void hideResendButton() {
        Utils.gone(mResendCodeTimerTextView);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The built-in snackbar text is hidden and a custom alert layout is inserted as the first
        // child. A transparent background and zero padding leave only the custom view visible. The
        // fragment layout must contain a view with id container.
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.container), errorMessage, Snackbar.LENGTH_LONG);
        final Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        final TextView origTextView = snackbarView.findViewById(R.id.snackbar_text);
        origTextView.setVisibility(View.INVISIBLE);
        final View toastView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_add_to_cart_alert, null);
        final TextView text = toastView.findViewById(R.id.snackbar_text);
        text.setText(errorMessage);

        snackbarView.addView(toastView, 0);

        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    public interface Listener {
        void onConfirmCodeSuccess();
    }
}
