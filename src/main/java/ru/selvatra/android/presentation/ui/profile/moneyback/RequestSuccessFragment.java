/*
 * Final screen with two buttons, each of which closes the host activity and opens MainActivity on
 * a given tab, either the profile tab or the main tab.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import android.os.Bundle;
import android.view.View;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.MainActivity;

public class RequestSuccessFragment extends BaseFragment {

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        findViewById(R.id.bn_to_profile).setOnClickListener(v -> {
            gotoMainScreen(R.id.tab_profile);
        });
        findViewById(R.id.bn_to_main).setOnClickListener(v -> {
            gotoMainScreen(R.id.tab_main);
        });
    }

    private void gotoMainScreen(int tabId) {
        // finish only schedules the activity to close, so getBaseActivity still returns it when
        // the intent is built and started on the next line.
        getBaseActivity().finish();
        startActivity(MainActivity.buildIntent(getBaseActivity(), tabId));
    }

    public static RequestSuccessFragment newInstance() {
        return new RequestSuccessFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_back_request_success;
    }
}
