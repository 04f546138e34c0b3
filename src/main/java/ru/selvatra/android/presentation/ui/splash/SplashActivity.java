/*
 * Hosts the splash flow by showing a tab-container fragment that holds the splash screen, while a
 * presenter decides whether to go on to onboarding or to the main screen. Launch extras are handed
 * to the presenter on creation and are copied into whichever next screen it opens. The presenter
 * is bound to the activity between onResume and onPause and is told to destroy its view in
 * onDestroy.
 */
package ru.selvatra.android.presentation.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cloud.mindbox.mobile_sdk.Mindbox;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.splash.ISplashActivityView;
import ru.selvatra.android.presentation.mvp.splash.SplashActivityPresenter;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;
import ru.selvatra.android.presentation.ui.onboard.OnboardActivity;

public class SplashActivity extends BaseActivity implements ISplashActivityView, SplashFragment.Listener {

    @Inject
    SplashActivityPresenter mSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the use of mSplashPresenter below, because the field stays
        // null until this call.
        BoscoApp.getApplicationComponent().inject(this);

        setContentView(R.layout.container);
        setFragmentContainerId(R.id.container_fragment);
        showFragment(SplashRootFragment.newInstance());

        int whiteColor = ContextCompat.getColor(this, R.color.transparent);
        getWindow().setStatusBarColor(whiteColor);

        Intent intent = getIntent();
        // The presenter gets data only when the launch intent carries extras. Otherwise setData is
        // never called.
        if (intent != null && intent.getExtras() != null) {
            mSplashPresenter.setData(intent.getExtras());
        }
    }

    private Boolean processMindboxIntent(Intent intent) {
        if(intent != null) {
            return Mindbox.INSTANCE.onPushClicked(this,
                    intent);
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // The press is first offered to the first visible fragment. Only a tab container that
        // reports it handled the press stops the default back behaviour; in every other case that
        // behaviour runs as usual.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment f = null;
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                f = fragment;
                break;
            }
        }
        if (f instanceof BaseBottomTabContainerFragment) {
            if (((BaseBottomTabContainerFragment) f).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unbindView in onPause, so the view is attached to the presenter only while
        // the activity is resumed.
        mSplashPresenter.bindView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSplashPresenter.unbindView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSplashPresenter.destroyView();
    }

    @Override
    public void openOnboardingScreen() {
        // When the launch intent has extras, they are copied onto the next screen's intent, so the
        // data the splash received travels on to onboarding. openMainScreen does the same for the
        // main screen.
        Bundle bundle = getIntent().getExtras();
        Intent intent = OnboardActivity.buildIntent(this);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        openScreen(intent);
    }

    @Override
    public void openMainScreen() {
        Bundle bundle = getIntent().getExtras();
        Intent intent = MainActivity.buildIntent(this);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        openScreen(intent);
    }

}
