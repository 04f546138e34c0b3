/*
 * Dialog asking the user to authorize before checkout. It inflates its own layout and reports the
 * positive and negative button IDs to BaseDialogFragment through the two overrides.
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

public class AuthForCheckoutDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout parameters are not resolved against a
        // container.
        return inflater.inflate(R.layout.dialog_authorize_for_checkout, null);
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_positive;
    }

    @Override
    protected int getNegativeId() {
        return R.id.bn_negative;
    }
}
