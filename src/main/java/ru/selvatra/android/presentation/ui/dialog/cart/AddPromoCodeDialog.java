/*
 * Dialog for entering a promo code in the cart. onCreateView inflates the layout and attaches a
 * watcher that clears the selected state and hides the error text whenever the text changes. The
 * get*Id overrides give the base dialog the IDs of the text field, the error label, the buttons
 * and the selected-state view. The keyboard is requested in onActivityCreated, after the hosting
 * activity exists.
 */
package ru.selvatra.android.presentation.ui.dialog.cart;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;

public class AddPromoCodeDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_add_promo_code_in_cart, null);
        // Declared final because the anonymous watcher reads them; both are locals, so no field
        // holds them after onCreateView returns.
        final TextView mPromoCodeErrorText = view.findViewById(R.id.tv_error);
        final EditText mPromoCodeEditText = view.findViewById(R.id.et_promo_code);
        mPromoCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so an error from an earlier attempt disappears as soon
                // as the code is edited.
                setSelectedState(false);
                mPromoCodeErrorText.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showKeyboard();
    }

    @Override
    protected int getTextId() {
        return R.id.et_promo_code;
    }

    @Override
    protected int getErrorId() {
        return R.id.tv_error;
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_positive;
    }

    @Override
    protected int getNegativeId() {
        return R.id.bn_negative;
    }

    @Override
    protected int getSelectedId() {
        return R.id.tv_sub_title;
    }
}
