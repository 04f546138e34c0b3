/*
 * Dialog asking the user to authorize before adding a family card. It only inflates its layout and
 * reports the positive and negative button IDs to BaseDialogFragment through the two overrides.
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

public class AuthForAddFamilyCardDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_authorize_for_add_family_card, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing of its own; only the super call runs.
        super.onViewCreated(view, savedInstanceState);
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
