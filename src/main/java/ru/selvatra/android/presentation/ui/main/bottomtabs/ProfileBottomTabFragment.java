/*
 * Hosts the profile bottom tab. The overloads put an optional page type and order id into an
 * argument Bundle, and getTabRootFragment passes that Bundle to ProfileFragment.newInstance.
 */
package ru.selvatra.android.presentation.ui.main.bottomtabs;

import android.os.Bundle;

import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.profile.ProfileFragment;

public class ProfileBottomTabFragment extends BaseBottomTabContainerFragment {

  private static final String PAGE_TYPE_ARG = "page_type_arg";
  private static final String ORDER_ID_ARG = "order_id_arg";

  /**
   * An empty Bundle keeps getArguments() non-null for getTabRootFragment.
   */
  public static ProfileBottomTabFragment newInstance() {
    Bundle bundle = new Bundle();

    ProfileBottomTabFragment fragment = new ProfileBottomTabFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  public static ProfileBottomTabFragment newInstance(int pageType) {
    Bundle bundle = new Bundle();
    bundle.putInt(PAGE_TYPE_ARG, pageType);

    ProfileBottomTabFragment fragment = new ProfileBottomTabFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Adds the order id next to the page type; the one-argument overload sets only PAGE_TYPE_ARG.
   */
  public static ProfileBottomTabFragment newInstance(int pageType, String orderId) {
    Bundle bundle = new Bundle();
    bundle.putInt(PAGE_TYPE_ARG, pageType);
    bundle.putString(ORDER_ID_ARG, orderId);

    ProfileBottomTabFragment fragment = new ProfileBottomTabFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  protected BaseFragment getTabRootFragment() {
    return ProfileFragment.newInstance(getArguments());
  }

  @Override
  public String getTransactionName() {
    // Transaction name for this container, distinct from the main and wish-list ones.
    return "profile";
  }


}
