/*
 * Sets BaseBasketFragment's injected GlobalInfoUtil field from a Provider. injectMembers asks the
 * provider on each call, and the static injectMGlobalInfoUtil lets the field be written on its
 * own.
 */
package ru.selvatra.android.presentation.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class BaseBasketFragment_MembersInjector implements MembersInjector<BaseBasketFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  public BaseBasketFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
  }

  public static MembersInjector<BaseBasketFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    return new BaseBasketFragment_MembersInjector(mGlobalInfoUtilProvider);
  }

  @Override
  public void injectMembers(BaseBasketFragment instance) {
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
  }

  public static void injectMGlobalInfoUtil(BaseBasketFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    // A direct field write; it compiles only because the field is not private and this class is in
    // the same package.
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }
}
