/*
 * Dialog for entering a family card number in the cart. onCreateView inflates the layout and wires
 * the card field, and the get*Id overrides give the base dialog the IDs of its text, error, button
 * and selected-state views. Each edit sets the field to state 0 and clears the selected state and
 * the error, while showError sets it to state 1, so typing after a failed attempt puts the field
 * back into state 0.
 */
package ru.selvatra.android.presentation.ui.dialog.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;
import ru.selvatra.android.presentation.ui.custom.CardNumberEditText;

public class AddFamilyCardDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView; showError dereferences it, so showError must not run before the
     * view has been created.
     */
    private CardNumberEditText mFamilyCardEditText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_add_family_card_in_cart, null);

        mFamilyCardEditText = view.findViewById(R.id.et_bosco_family_card);
        // onCodeFilled is left empty, so only text changes affect the dialog here.
        mFamilyCardEditText.setCardListener(new CardNumberEditText.ICardListener() {
            @Override
            public void onTextChanged() {
                setSelectedState(false);
                // State 0 is the counterpart of the state 1 set in showError, so any edit undoes
                // the error look.
                mFamilyCardEditText.setState(0);
                hideError();
            }

            @Override
            public void onCodeFilled(String text) {
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called here rather than in onCreateView, once the hosting activity has been created.
        showKeyboard();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        mFamilyCardEditText.setState(1);
    }

    @Override
    protected int getTextId() {
        return R.id.et_bosco_family_card;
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
