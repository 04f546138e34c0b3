/*
 * Shows the SMS code entry screen and relays it to a presenter. Code, phone and timer state flow
 * from the presenter into the view methods here, and user input flows back as presenter calls.
 * Arguments from either newInstance overload are pushed into the presenter in onAttach, before any
 * view exists. The presenter is bound on resume and on hidden changes, unbound on pause and
 * destroyed with the view; each bind is followed by updateStatus so the screen redraws from
 * presenter state. Success is forwarded to the host activity through Listener.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.presentation.mvp.profile.auth.ConfirmPhonePresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.IConfirmPhoneView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.PinEditText;
import ru.selvatra.android.presentation.utils.Utils;

public class ConfirmPhoneFragment extends BaseFragment implements IConfirmPhoneView {

    public static final String USER_PROFILE_ARG = "user_profile_arg";
    public static final String USER_PHONE_ARG = "user_phone_arg";
    public static final String USER_RAW_PHONE_ARG = "user_raw_phone_arg";
    public static final String USER_EMAIL_ARG = "user_email_arg";
    public static final String SECONDS_ARG = "seconds_arg";

    @Inject
    ConfirmPhonePresenter mConfirmPhonePresenter;

    private TextView mPhoneHintTextView;
    private TextView mResendCodeTimerTextView;
    private PinEditText mInputCodeEditText;
    private Button mResendCodeButton;

    // Container Activity must implement this interface
    interface Listener {
        void onConfirmCodeSuccess();
        void onConfirmRegistrationSuccess();
    }

    private Listener mListener;

    /**
     * This three-argument form leaves USER_EMAIL_ARG unset, so getString returns null and the
     * presenter receives a null email; the four-argument form adds it.
     */
    public static ConfirmPhoneFragment newInstance(String phoneNumber, String rawPhone, int seconds) {
        Bundle args = new Bundle();
        args.putString(USER_PHONE_ARG, phoneNumber);
        args.putString(USER_RAW_PHONE_ARG, rawPhone);
        args.putInt(SECONDS_ARG, seconds);


        ConfirmPhoneFragment fragment = new ConfirmPhoneFragment();
        fragment.setArguments(args);


        return fragment;
    }

    public static ConfirmPhoneFragment newInstance(String userEmail, String phoneNumber, String rawPhone, int seconds) {
        Bundle args = new Bundle();
        args.putString(USER_EMAIL_ARG, userEmail);
        args.putString(USER_PHONE_ARG, phoneNumber);
        args.putString(USER_RAW_PHONE_ARG, rawPhone);
        args.putInt(SECONDS_ARG, seconds);


        ConfirmPhoneFragment fragment = new ConfirmPhoneFragment();
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getProfileComponent().inject(this);
        mListener = (Listener) context;
        // All presenter setup happens here, before onResume binds the view, so updateStatus
        // already sees the phone, email and timer values; getArguments must be non-null, which
        // both factories ensure.
        mConfirmPhonePresenter.setUserProfileForUpdate((UserProfile) getArguments().getParcelable(USER_PROFILE_ARG));
        mConfirmPhonePresenter.setUserEmail(getArguments().getString(USER_EMAIL_ARG));
        mConfirmPhonePresenter.setUserRawPhone(getArguments().getString(USER_RAW_PHONE_ARG));
        // Falls back to 120 seconds when the bundle has no SECONDS_ARG entry.
        mConfirmPhonePresenter.setTime(getArguments().getInt(SECONDS_ARG, 120));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_phone;
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mPhoneHintTextView = (TextView) findViewById(R.id.tv_phone_hint);
        mInputCodeEditText = (PinEditText) findViewById(R.id.et_input_sms_code);
        mResendCodeButton = (Button) findViewById(R.id.bn_resend_code);
        mResendCodeButton.setOnClickListener(v -> mConfirmPhonePresenter.onResendCodeClick());
        // Resend stays unclickable until disableResendCodeButton makes it clickable.
        mResendCodeButton.setClickable(false);
        mResendCodeTimerTextView = (TextView) findViewById(R.id.tv_code_resend_timer);
        // The presenter receives the code only once the pin field reports it filled; intermediate
        // edits are not forwarded.
        mInputCodeEditText.setCardListener(new PinEditText.ICardListener() {
            @Override
            public void onCodeFilled(String code) {
                mConfirmPhonePresenter.onConfirmCodeClicked(code);
            }

            @Override
            public void onTextChanged() {
            }
        });
        // Set before requestFocus below, so the initial focus already opens the keyboard.
        mInputCodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showKeyboard(v);
        });
        mInputCodeEditText.requestFocus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs on both hide and show, rebinding the presenter and refreshing its status as
        // onResume does.
        mConfirmPhonePresenter.bindView(this);
        mConfirmPhonePresenter.updateStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        mConfirmPhonePresenter.bindView(this);
        mConfirmPhonePresenter.updateStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding here keeps presenter callbacks from reaching the view while paused; onResume
        // binds again.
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
    public void confirmRegistrationSuccess() {
        mListener.onConfirmRegistrationSuccess();
    }

    @Override
    public void showErrorCode(Throwable throwable) {
        // 429 is the HTTP Too Many Requests status: the resend controls are locked, and the timer
        // text and a snackbar show the limit message. Other errors skip this block and only change
        // the pin field state below.
        if (throwable instanceof NetworkException && ((NetworkException) throwable).getCode() == 429) {
            mResendCodeTimerTextView.setText(getString(R.string.login_soo_many_sms));
            mResendCodeButton.setSelected(false);
            mResendCodeButton.setFocusable(false);
            mResendCodeButton.setClickable(false);

            showErrorMessage(getString(R.string.login_soo_many_sms));
        }
        mInputCodeEditText.setState(1);
    }

    @Override
    public void setPhone(String phone) {
        // The phone is inserted into the template and then found by indexOf, so the colour span
        // covers its first occurrence: for a phone of length 11 found at index 20, the span runs
        // from 20 to 31, exclusive. The formatted template must actually contain the phone text.
        String hintText = getString(R.string.login_confirm_title, phone);
        Spannable spanHintText = new SpannableString(hintText);
        int startPoint = hintText.indexOf(phone);
        int endPoint = phone.length() + startPoint;
        spanHintText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getBaseActivity(), R.color.primary)), startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPhoneHintTextView.setText(spanHintText);
    }

    @Override
    public void updateResendCodeTimer(String remainingTime) {
        mResendCodeTimerTextView.setText(getString(R.string.login_confirm_timer, remainingTime));
        // While the countdown runs, the button is made unselected, unfocusable and unclickable, so
        // taps do nothing.
        mResendCodeButton.setSelected(false);
        mResendCodeButton.setFocusable(false);
        mResendCodeButton.setClickable(false);
    }

    @Override
    public void disableResendCodeButton() {
        // Shows the finished-timer text and makes the resend button selected, focusable and
        // clickable, reversing updateResendCodeTimer.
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
        Utils.visible(mResendCodeTimerTextView);
    }

    @Override
    public void hideResendButton() {
        Utils.gone(mResendCodeTimerTextView);
    }

    @Override
    public void showErrorMessage(String error) {
        // Expects the fragment layout to contain a view with id container for the snackbar to
        // attach to.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), error, Snackbar.LENGTH_LONG);

        // The stock message text is made invisible and a custom layout carrying the error is
        // inserted at index 0, so the inflated view supplies the visible text.
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        ((TextView) snackBarView.findViewById(R.id.snackbar_text))
                .setVisibility(View.INVISIBLE);


        View snackbar_alert = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_add_to_cart_alert, null);
        ((TextView) snackbar_alert.findViewById(R.id.snackbar_text))
                .setText(error);
        snackBarView.addView(snackbar_alert, 0);

        // Transparent background and zero padding leave the inflated layout as the only visible
        // styling.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

}
