/*
 * Fills MainActivity's injected fields from six providers. injectMembers fills the fields declared
 * by the bottom-bar base class first, using that class's static injectors, and then fills
 * MainActivity's own fields. GlobalInfoUtil comes from two separate providers: one for the
 * base-class field and one for MainActivity's own field of the same name. Each provider's get() is
 * called once per injectMembers call, so whether instances are shared depends on how each provider
 * is scoped.
 */
package ru.selvatra.android.presentation.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.MainActivityPresenter;
import ru.selvatra.android.presentation.mvp.main.MainTabPresenter;
import ru.selvatra.android.presentation.mvp.profile.ProfileActivityPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.base.IMenuCreatorHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

/**
 * Each provider field is final and is read only inside injectMembers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the GlobalInfoUtil for the base class's field, not MainActivity's own.
   */
  private final Provider<GlobalInfoUtil> mBaseGlobalInfoUtilProvider;

  private final Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider;

  /**
   * Supplies MainActivity's own mGlobalInfoUtil, which is separate from the base-class field.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<MainActivityPresenter> mMainActivityPresenterProvider;

  private final Provider<ProfileActivityPresenter> mProfileActivityPresenterProvider;

  private final Provider<MainTabPresenter> mMainTabPresenterProvider;

  public MainActivity_MembersInjector(Provider<GlobalInfoUtil> mBaseGlobalInfoUtilProvider,
      Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<MainActivityPresenter> mMainActivityPresenterProvider,
      Provider<ProfileActivityPresenter> mProfileActivityPresenterProvider,
      Provider<MainTabPresenter> mMainTabPresenterProvider) {
    this.mBaseGlobalInfoUtilProvider = mBaseGlobalInfoUtilProvider;
    this.mMenuCreatorHelperProvider = mMenuCreatorHelperProvider;
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mMainActivityPresenterProvider = mMainActivityPresenterProvider;
    this.mProfileActivityPresenterProvider = mProfileActivityPresenterProvider;
    this.mMainTabPresenterProvider = mMainTabPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<GlobalInfoUtil> mBaseGlobalInfoUtilProvider,
      Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<MainActivityPresenter> mMainActivityPresenterProvider,
      Provider<ProfileActivityPresenter> mProfileActivityPresenterProvider,
      Provider<MainTabPresenter> mMainTabPresenterProvider) {
    // The arguments must keep this order: the two base-class providers first, then the four for
    // MainActivity's own fields.
    return new MainActivity_MembersInjector(mBaseGlobalInfoUtilProvider, mMenuCreatorHelperProvider, mGlobalInfoUtilProvider, mMainActivityPresenterProvider, mProfileActivityPresenterProvider, mMainTabPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class fields are set before the subclass fields, so superclass state is in place
    // first.
    BaseBottomBarActivity_MembersInjector.injectMGlobalInfoUtil(instance, mBaseGlobalInfoUtilProvider.get());
    BaseBottomBarActivity_MembersInjector.injectMMenuCreatorHelper(instance, mMenuCreatorHelperProvider.get());
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMMainActivityPresenter(instance, mMainActivityPresenterProvider.get());
    injectMProfileActivityPresenter(instance, mProfileActivityPresenterProvider.get());
    injectMMainTabPresenter(instance, mMainTabPresenterProvider.get());
  }

  /**
   * These static setters assign the field directly. The target fields must therefore be reachable
   * from this package, which means they cannot be private.
   */
  public static void injectMGlobalInfoUtil(MainActivity instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }

  public static void injectMMainActivityPresenter(MainActivity instance,
      MainActivityPresenter mMainActivityPresenter) {
    instance.mMainActivityPresenter = mMainActivityPresenter;
  }

  public static void injectMProfileActivityPresenter(MainActivity instance,
      ProfileActivityPresenter mProfileActivityPresenter) {
    instance.mProfileActivityPresenter = mProfileActivityPresenter;
  }

  public static void injectMMainTabPresenter(MainActivity instance,
      MainTabPresenter mMainTabPresenter) {
    instance.mMainTabPresenter = mMainTabPresenter;
  }
}
