/*
 * Inflates a fixed prompt layout with no data of its own and supplies its negative and positive
 * button ids to BaseDialogFragment.
 */
package ru.selvatra.android.presentation.ui.dialog.catalogue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;

public class AuthForCheckoutDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so root layout parameters in the XML are not resolved against
        // a container.
        return inflater.inflate(R.layout.dialog_authorize_for_checkout_on_catalogue, null);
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
