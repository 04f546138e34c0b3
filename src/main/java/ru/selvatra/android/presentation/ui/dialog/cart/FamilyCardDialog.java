/*
 * Dialog that shows the family card layout and reports its negative and positive button IDs to
 * BaseDialogFragment; it keeps no state and handles no input itself.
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

public class FamilyCardDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // a container.
        View view = inflater.inflate(R.layout.dialog_family_card, null);
        return view;
    }

    @Override
    protected int getNegativeId() {
        return R.id.bn_negative;
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_positive;
    }
}
