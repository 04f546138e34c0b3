/*
 * Tab container whose root screen is a new SplashFragment, registered under the transaction name
 * splash.
 */
package ru.selvatra.android.presentation.ui.splash;

import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;

public class SplashRootFragment extends BaseBottomTabContainerFragment {

    public static SplashRootFragment newInstance() {
        return new SplashRootFragment();
    }

    @Override
    protected BaseFragment getTabRootFragment() {
        return SplashFragment.newInstance();
    }

    @Override
    public String getTransactionName() {
        return "splash";
    }

}
