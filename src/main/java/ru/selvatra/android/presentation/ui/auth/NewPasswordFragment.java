/*
 * Lets the user set a new password with a restore code. The email passed to newInstance is handed
 * to the presenter as soon as the fragment attaches, and the change button sends the entered code
 * and password to the presenter. When the presenter reports success through
 * onChangePasswordSuccess, the fragment notifies the hosting activity via OnSuccessListener. The
 * presenter is bound to this view in onResume and unbound in onPause.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.profile.auth.INewProfileView;
import ru.selvatra.android.presentation.mvp.profile.auth.NewProfilePresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class NewPasswordFragment extends BaseFragment implements INewProfileView {

    /**
     * Bundle key under which newInstance stores the email that onAttach reads back.
     */
    private static final String EMAIL_ARG = "email_arg";

    @Inject
    NewProfilePresenter mNewProfilePresenter;

    private EditText mCodeEditText;
    private EditText mNewPasswordEditText;

    private OnSuccessListener mOnSuccessListener;

    public static NewPasswordFragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString(EMAIL_ARG, email);
        NewPasswordFragment fragment = new NewPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_password;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getProfileComponent().inject(this);
        // Throws ClassCastException if the host activity does not implement OnSuccessListener.
        mOnSuccessListener = (OnSuccessListener) context;
        // Must run after inject so the presenter exists; it requires creation through newInstance,
        // because getArguments returns null otherwise and this call would throw.
        mNewProfilePresenter.setEmail(getArguments().getString(EMAIL_ARG));
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mCodeEditText = findViewById(R.id.et_input_code_for_restore);
        mNewPasswordEditText = findViewById(R.id.et_new_password);
        findViewById(R.id.bn_change_pass).setOnClickListener(v -> {
            // Both values are read as raw text at click time; any checks on them are left to the
            // presenter.
            String code = mCodeEditText.getText().toString();
            String password = mNewPasswordEditText.getText().toString();
            mNewProfilePresenter.onSendNewPasswordClick(code, password);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mNewProfilePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mNewProfilePresenter.unbindView();
    }

    @Override
    public void onChangePasswordSuccess() {
        // Called by the presenter when the change succeeds; the host decides what screen follows.
        mOnSuccessListener.onSuccess();
    }

    public interface OnSuccessListener {
        void onSuccess();
    }
}
