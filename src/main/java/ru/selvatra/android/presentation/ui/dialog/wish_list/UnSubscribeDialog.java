/*
 * Inflates the unsubscribe-checkout layout with no parent and gives the base dialog class the ids
 * of its positive and negative buttons. This class holds no state of its own, and it has no
 * listener or logic of its own beyond that.
 */
package ru.selvatra.android.presentation.ui.dialog.wish_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;

public class UnSubscribeDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view;
        view = inflater.inflate(R.layout.dialog_unsubscribe_checkout, null);
        return view;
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
