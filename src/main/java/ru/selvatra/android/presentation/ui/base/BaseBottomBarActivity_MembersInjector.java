/*
 * Sets BaseBottomBarActivity's two injected fields, GlobalInfoUtil and IMenuCreatorHelper, from
 * their Providers. injectMembers asks each provider once per call, GlobalInfoUtil first, and the
 * static inject methods let each field be set on its own.
 */
package ru.selvatra.android.presentation.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class BaseBottomBarActivity_MembersInjector implements MembersInjector<BaseBottomBarActivity> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider;

  public BaseBottomBarActivity_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mMenuCreatorHelperProvider = mMenuCreatorHelperProvider;
  }

  public static MembersInjector<BaseBottomBarActivity> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider) {
    return new BaseBottomBarActivity_MembersInjector(mGlobalInfoUtilProvider, mMenuCreatorHelperProvider);
  }

  @Override
  public void injectMembers(BaseBottomBarActivity instance) {
    // The two writes are independent of each other; both fields are set by the time injectMembers
    // returns.
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMMenuCreatorHelper(instance, mMenuCreatorHelperProvider.get());
  }

  public static void injectMGlobalInfoUtil(BaseBottomBarActivity instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    // Direct writes into non-private fields, possible only because this class shares the
    // activity's package.
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }

  public static void injectMMenuCreatorHelper(BaseBottomBarActivity instance,
      IMenuCreatorHelper mMenuCreatorHelper) {
    instance.mMenuCreatorHelper = mMenuCreatorHelper;
  }
}
