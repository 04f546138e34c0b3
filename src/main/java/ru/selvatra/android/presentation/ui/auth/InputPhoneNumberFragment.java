/*
 * Phone-entry screen that formats input through a mask and hands it to a presenter. Typed text
 * passes through MaskedTextChangedListener, which reports each value to the presenter's
 * onValueChanged. The view methods here let the presenter toggle the send button and loading state
 * and move on to the confirmation screen. The login button sends the field's current text, and
 * both code-request success and the email link are forwarded to the host activity through
 * Listener.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.profile.auth.IInputPhoneView;
import ru.selvatra.android.presentation.mvp.profile.auth.InputPhonePresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class InputPhoneNumberFragment extends BaseFragment implements IInputPhoneView {

    @Inject
    InputPhonePresenter mInputPhonePresenter;

    private EditText mPhoneNumberEditText;
    private Button mLoginButton;

    private MaskedTextChangedListener mMaskedTextChangedListener;
    private Listener mListener;
    private ViewGroup mLoadingContainer;

    // Container Activity must implement this interface
    interface Listener {
        void onLoginViaEmailClick();

        void onRequestCodeSuccess();
    }

    public static InputPhoneNumberFragment newInstance() {
        Bundle args = new Bundle();
        InputPhoneNumberFragment fragment = new InputPhoneNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getProfileComponent().inject(this);
        mListener = (Listener) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mPhoneNumberEditText = (EditText) findViewById(R.id.et_phone_number);
        mLoginButton = (Button) findViewById(R.id.bn_login);
        mLoadingContainer = (ViewGroup) findViewById(R.id.vg_loading);

        findViewById(R.id.tv_login_via_email).setOnClickListener(view1 -> mListener.onLoginViaEmailClick());
        findViewById(R.id.bn_close).setOnClickListener(view1 -> getBaseActivity().onBackPressed());

        // Starts disabled; only setSendButtonEnabled turns it on.
        mLoginButton.setEnabled(false);
        // Sends the text as displayed in the field, mask characters included, not a digits-only
        // value.
        mLoginButton.setOnClickListener(view1 -> mInputPhonePresenter.onSendPhoneClicked(mPhoneNumberEditText.getText().toString()));
        // The mask is a literal plus followed by a bracketed block of fourteen digit slots, and
        // each change is reported to the presenter's onValueChanged.
        mMaskedTextChangedListener = new MaskedTextChangedListener("+[00000000000000]", false, mPhoneNumberEditText, null, mInputPhonePresenter::onValueChanged);

        mPhoneNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Accepts only digits, space, dash, dot, plus and parentheses from the keyboard.
        mPhoneNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -.+()"));
        // The same listener is registered for both text and focus changes, and its placeholder
        // becomes the field hint.
        mPhoneNumberEditText.addTextChangedListener(mMaskedTextChangedListener);
        mPhoneNumberEditText.setOnFocusChangeListener(mMaskedTextChangedListener);
        mPhoneNumberEditText.setHint(mMaskedTextChangedListener.placeholder());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound only between resume and pause; destroyView runs when the view is torn down.
        mInputPhonePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mInputPhonePresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInputPhonePresenter.destroyView();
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
    public void setSendButtonEnabled(boolean isEnabled) {
        mLoginButton.setEnabled(isEnabled);
    }

    @Override
    public void openConfirmCodeScreen() {
        mListener.onRequestCodeSuccess();
    }

}
