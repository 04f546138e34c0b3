/*
 * Hosts the wish-list bottom tab, whose root screen is a WishListFragment created without
 * arguments.
 */
package ru.selvatra.android.presentation.ui.main.bottomtabs;

import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.wishlist.WishListFragment;

public class WishListBottomTabFragment extends BaseBottomTabContainerFragment {

    /**
     * No argument Bundle is set here, and getTabRootFragment never reads one.
     */
    public static WishListBottomTabFragment newInstance() {
        return new WishListBottomTabFragment();
    }

    @Override
    protected BaseFragment getTabRootFragment() {
        return WishListFragment.newInstance();
    }

    @Override
    public String getTransactionName() {
        return "wish_list";
    }

}
