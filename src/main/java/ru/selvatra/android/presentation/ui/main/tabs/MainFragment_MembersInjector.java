/*
 * Fills the fragment's injected fields from four providers. injectMembers first sets the base
 * class's GlobalInfoUtil field through the base class injector, then assigns this class's
 * presenter, Picasso and GlobalInfoUtil. Each provider's get() is called once per injection. The
 * GlobalInfoUtil field of the base class and the one of this class have separate providers, so
 * they are set independently. The static inject methods write the package-private fields directly,
 * which is why the fields must not be private.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.MainTabPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<GlobalInfoUtil> baseGlobalInfoUtilProvider;

  private final Provider<MainTabPresenter> mMainTabPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  public MainFragment_MembersInjector(Provider<GlobalInfoUtil> baseGlobalInfoUtilProvider,
      Provider<MainTabPresenter> mMainTabPresenterProvider, Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    this.baseGlobalInfoUtilProvider = baseGlobalInfoUtilProvider;
    this.mMainTabPresenterProvider = mMainTabPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<GlobalInfoUtil> baseGlobalInfoUtilProvider,
      Provider<MainTabPresenter> mMainTabPresenterProvider, Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    return new MainFragment_MembersInjector(baseGlobalInfoUtilProvider, mMainTabPresenterProvider, mPicassoProvider, mGlobalInfoUtilProvider);
  }

  /**
   * The base class field is set first, then the subclass fields in declaration order.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, baseGlobalInfoUtilProvider.get());
    injectMMainTabPresenter(instance, mMainTabPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
  }

  public static void injectMMainTabPresenter(MainFragment instance,
      MainTabPresenter mMainTabPresenter) {
    instance.mMainTabPresenter = mMainTabPresenter;
  }

  public static void injectMPicasso(MainFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGlobalInfoUtil(MainFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }
}
