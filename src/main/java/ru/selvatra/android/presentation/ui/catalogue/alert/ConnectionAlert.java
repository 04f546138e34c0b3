/*
 * Connection error dialog that inflates its own layout and names the view the base alert class
 * uses as its positive button.
 */
package ru.selvatra.android.presentation.ui.catalogue.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseAlertFragment;

public class ConnectionAlert extends BaseAlertFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, layout parameters on the layout's root element are not applied.
        return inflater.inflate(R.layout.dialog_connection_exception, null);
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_positive;
    }
}
