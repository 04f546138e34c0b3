/*
 * Collects a first name and surname and keeps a PrivateInfoPresenter in step with every edit. Each
 * keystroke is pushed to the presenter. The presenter answers through the view methods: it toggles
 * the Continue button and can refill both fields. The presenter is injected in onAttach, bound in
 * onResume and unbound in onPause. Once the presenter confirms the data, the host activity is told
 * through Listener.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.profile.auth.IPrivateInfoView;
import ru.selvatra.android.presentation.mvp.profile.auth.PrivateInfoPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class PrivateInfoFragment extends BaseFragment implements IPrivateInfoView {

    @Inject
    PrivateInfoPresenter mPrivateInfoPresenter;

    private EditText mFirstNameEditText;
    private EditText mSecondNameEditText;
    private Button mContinueButton;
    private Listener mListener;

    /**
     * The arguments bundle is empty because the fragment needs no input to start.
     */
    public static PrivateInfoFragment newInstance() {
        final Bundle bundle = new Bundle();
        PrivateInfoFragment fragment = new PrivateInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens before the view exists, so the presenter is in place when the text
        // watchers and click listener are set up.
        BoscoApp.getProfileComponent().inject(this);
        // The host activity must implement Listener; any other context fails this cast with a
        // ClassCastException.
        mListener = (Listener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPrivateInfoPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPrivateInfoPresenter.unbindView();
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mFirstNameEditText = findViewById(R.id.et_input_first_name);
        mSecondNameEditText = findViewById(R.id.et_input_second_name);
        mContinueButton = findViewById(R.id.bn_continue);
        mFirstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires for every change, including setText calls from showName, so the
                // presenter also receives the values it pushed back in.
                mPrivateInfoPresenter.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        mSecondNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPrivateInfoPresenter.setSurname(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Both fields are read again at click time rather than relying on the values already sent
        // by the watchers.
        mContinueButton
                .setOnClickListener(v -> mPrivateInfoPresenter.onContinueClick(mFirstNameEditText.getText().toString(),
                                                                               mSecondNameEditText.getText()
                                                                                       .toString()));
        // The button starts non-clickable and only responds to taps after the presenter calls
        // enabledContinue.
        mContinueButton.setClickable(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, loadInfo asks the presenter to refresh the
        // fields.
        if (!hidden) {
            mPrivateInfoPresenter.loadInfo();
        }
    }

    @Override
    public void confirmPrivateInfo() {
        mListener.onConfirmPrivateInfo();
    }

    @Override
    public void enabledContinue() {
        // The null check ignores presenter calls that arrive before onPostViewCreated has looked
        // up the button.
        if(mContinueButton != null) {

            // Selected, focusable and clickable are switched together, and disabledContinue
            // reverses all three.
            mContinueButton.setSelected(true);
            mContinueButton.setFocusable(true);
            mContinueButton.setClickable(true);
        }
    }

    @Override
    public void disabledContinue() {
        if(mContinueButton != null) {

            mContinueButton.setSelected(false);
            mContinueButton.setFocusable(false);
            mContinueButton.setClickable(false);
        }
    }

    @Override
    public void showName(String name) {
        mFirstNameEditText.setText(name);
    }

    @Override
    public void showSurname(String surname) {
        mSecondNameEditText.setText(surname);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_private_info;
    }

    /**
     * The host activity implements this callback to move on once the presenter confirms the
     * entered data.
     */
    public interface Listener {
        void onConfirmPrivateInfo();
    }
}
