/*
 * Tab container for onboarding whose root screen is a new OnboardGenderChooserFragment; its
 * transactions are named "onboard" through getTransactionName.
 */
package ru.selvatra.android.presentation.ui.onboard;

import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;

public class OnboardRootFragment extends BaseBottomTabContainerFragment {

    public static OnboardRootFragment newInstance() {
        return new OnboardRootFragment();
    }

    @Override
    protected BaseFragment getTabRootFragment() {
        return OnboardGenderChooserFragment.newInstance();
    }

    @Override
    public String getTransactionName() {
        return "onboard";
    }
}
