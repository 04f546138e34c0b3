/*
 * Hosts the consultant chat screen. buildIntent packs a name and an email as extras, and onCreate
 * unpacks them into a new OnlineConsultantFragment placed in the consultant container.
 */
package ru.selvatra.android.presentation.ui.profile.online_consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseActivity;

public class OnlineConsultantActivity extends BaseActivity {

    public static Intent buildIntent(Context context, String name, String email) {
        Intent intent = new Intent(context, OnlineConsultantActivity.class);
        // The extras use the fragment's own argument keys, so onCreate reads them back with the
        // same constants.
        intent.putExtra(OnlineConsultantFragment.NAME_ARG, name);
        intent.putExtra(OnlineConsultantFragment.EMAIL_ARG, email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_online_consultant);
        setFragmentContainerId(R.id.consultant_container);

        // The fragment is built only on a fresh launch; after recreation the saved state is
        // non-null and showFragment is not called again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            showFragment(OnlineConsultantFragment.newInstance(
                    intent.getStringExtra(OnlineConsultantFragment.NAME_ARG),
                    intent.getStringExtra(OnlineConsultantFragment.EMAIL_ARG)));
        }
    }
}
