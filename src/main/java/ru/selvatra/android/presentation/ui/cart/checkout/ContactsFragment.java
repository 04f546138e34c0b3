/*
 * Collects the recipient's name, surname, phone and email, and passes the raw text to the host
 * when Next is tapped. It does no validation itself. Optional ContactData from the arguments
 * prefills the fields. The host must implement Listener, because onAttach casts the context to it
 * and would throw a ClassCastException otherwise.
 */
package ru.selvatra.android.presentation.ui.cart.checkout;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class ContactsFragment extends BaseFragment {

    public static final String CONTACT_DATA_ARGS = "contact_data_arg";

    private Listener mListener;
    private ContactData mContactData;

    private EditText mNameEditText;
    private EditText mSurnameEditText;
    private EditText mPhoneEditText;
    private EditText mEmailEditText;

    public static ContactsFragment newInstance(ContactData contactData) {

        Bundle args = new Bundle();
        args.putParcelable(CONTACT_DATA_ARGS, contactData);

        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here, before the view exists, so updateUI can use them in
        // onPostViewCreated.
        mListener = (Listener) context;
        mContactData = getArguments().getParcelable(CONTACT_DATA_ARGS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the fragment keeps no reference to the host after destruction.
        mListener = null;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {

        setToolbar((Toolbar) findViewById(R.id.toolbar), false);
        setTitle(getString(R.string.recipient));

        mNameEditText = findViewById(R.id.et_name);
        mSurnameEditText = findViewById(R.id.et_surname);
        mPhoneEditText = findViewById(R.id.et_phone);
        mEmailEditText = findViewById(R.id.et_email);

        // Sends the current text of all four fields, possibly empty, to the listener in name,
        // surname, phone, email order.
        findViewById(R.id.btn_next).setOnClickListener(view1 -> mListener.onContactsFilled(mNameEditText.getText().toString(),
                mSurnameEditText.getText().toString(),
                mPhoneEditText.getText().toString(),
                mEmailEditText.getText().toString()));

        // The phone mask is a literal plus followed by a bracketed block of fourteen digit
        // positions. The same listener watches both text and focus changes, and its placeholder
        // becomes the field's hint.
        final MaskedTextChangedListener listener = new MaskedTextChangedListener("+[00000000000000]", false,
                mPhoneEditText, null, null);
        mPhoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typed characters are limited to digits, space, dash, dot, plus and parentheses.
        mPhoneEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -.+()"));
        mPhoneEditText.addTextChangedListener(listener);
        mPhoneEditText.setOnFocusChangeListener(listener);
        mPhoneEditText.setHint(listener.placeholder());

        // Runs after the mask watcher is attached, so a prefilled phone also passes through the
        // mask.
        updateUI();
    }

    private void updateUI() {
        // Without contact data the fields keep whatever they already show.
        if (mContactData != null) {
            mNameEditText.setText(mContactData.getName());
            mSurnameEditText.setText(mContactData.getSurname());
            mPhoneEditText.setText(mContactData.getPhone());
            mEmailEditText.setText(mContactData.getEmail());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    public interface Listener {
        void onContactsFilled(String name, String surname, String phone, String email);
    }

}
