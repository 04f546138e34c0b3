/*
 * Brands tab container: its root screen is OurBrandsFragment, and its transactions are named with
 * BRANDS_TAB_TAG.
 */
package ru.selvatra.android.presentation.ui.main.bottomtabs;

import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.brands.OurBrandsFragment;

public class BrandsBottomTabFragment extends BaseBottomTabContainerFragment {

  public static BrandsBottomTabFragment newInstance() {
    return new BrandsBottomTabFragment();
  }

  @Override protected BaseFragment getTabRootFragment() {
    return OurBrandsFragment.newInstance();
  }

  @Override public String getTransactionName() {
    return BRANDS_TAB_TAG;
  }
}
