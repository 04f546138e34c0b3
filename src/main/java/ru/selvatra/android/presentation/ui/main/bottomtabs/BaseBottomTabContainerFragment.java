/*
 * Gives each bottom tab its own stack of child fragments inside a single container view.
 * Subclasses name the tab and supply its root screen. The root is installed once, when the
 * container is empty. Only the first transaction on an empty back stack is labelled with the tab
 * name, which lets popBackStackToRoot unwind to it. Back presses pop the child stack while more
 * than one entry remains, and hide or show events are passed down to the visible child.
 */
package ru.selvatra.android.presentation.ui.main.bottomtabs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.navigation.FragmentManagerUtils;
import ru.selvatra.android.presentation.utils.navigation.IBackButtonListener;

public abstract class BaseBottomTabContainerFragment extends BaseFragment implements IBackButtonListener {

    /**
     * Tab and screen tags. Each subclass returns one of these as its transaction name.
     */
    public static final String MAIN_TAB_TAG = "main";
    public static final String BRANDS_TAB_TAG = "brands";
    public static final String CATALOGUE_TAB_TAG = "catalogue";
    public static final String SEASON_TAB_TAG = "season";
    public static final String WISH_LIST_TAB_TAG = "wish_list";
    public static final String PROFILE_TAB_TAG = "profile";
    public static final String CHECKOUT_TAB_TAG = "checkout";
    public static final String ONBOARD_TAG = "onboard";
    public static final String SPLASH_TAG = "splash";
    public static final String FILTERS_SEARCH = "filters_search";
    public static final String SUBSCRIBE_ITEM_TAG = "subscribe_item";

    private static final int CONTAINER_ID = R.id.bottom_tab_container;

    protected abstract BaseFragment getTabRootFragment();

    public abstract String getTransactionName();

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        // do nothing
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child manager restores the old child, so the root is added only
        // when the container is empty, which avoids a duplicate root.
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) == null) {
            replaceFragment(getTabRootFragment());
        }
    }

    public void popBackStackToRoot() {
        // Flag 0 pops every entry above the one named after the tab and keeps that entry, so the
        // tab's first screen stays visible.
        getChildFragmentManager().popBackStack(getTransactionName(), 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Passes the hidden flag on to the current child so the screen inside the tab reacts when
        // its tab is switched.
        Fragment fragment = getChildFragmentManager().findFragmentById(CONTAINER_ID);
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public boolean onBackPressed() {
        // With one entry or none, the method returns false so the caller handles back. A failed
        // pop also returns false.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            try {
                getChildFragmentManager().popBackStack();
            } catch (final Exception e) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        FragmentManagerUtils.replaceFragment(
                requireActivity(), getChildFragmentManager(), CONTAINER_ID, fragment, getTransactionTag());
        Log.d("BBTCFragment", String.format("replaceFragment %s : %s", fragment.getClass().getSimpleName(), fragment.hashCode()));
    }

    @Override
    public void replaceFragment(BaseFragment fragment, View shareElement) {
        FragmentManagerUtils.replaceFragment(requireActivity(),
                getChildFragmentManager(), CONTAINER_ID, fragment, shareElement, getTransactionTag());
        Log.d("BBTCFragment", String.format("replaceFragment s %s : %s", fragment.getClass().getSimpleName(), fragment.hashCode()));
    }

    private int getBackStackEntryCount() {
        return getChildFragmentManager().getBackStackEntryCount();
    }

    private String getTransactionTag() {
        // An empty back stack means this transaction is the tab's first, so it gets the tab name
        // that popBackStackToRoot looks for. Every later transaction gets "".
        return getBackStackEntryCount() == 0 ? getTransactionName() : "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_tab_container;
    }
}
