/*
 * Fills the injectable fields of a ProfileActivity from four Provider instances given to the
 * constructor or to the static create factory. injectMembers asks each provider for one value per
 * call and writes it into the activity. The two fields handled by
 * BaseBottomBarActivity_MembersInjector's static setters are set first, then the activity's own
 * GlobalInfoUtil and presenter fields. The static inject methods can also be called on their own
 * to set a single field.
 */
package ru.selvatra.android.presentation.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.ProfileActivityPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.base.IMenuCreatorHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider;

  /**
   * A second GlobalInfoUtil provider, kept apart from mGlobalInfoUtilProvider because it feeds the
   * activity's own mGlobalInfoUtil field rather than the one set through the base-class injector.
   */
  private final Provider<GlobalInfoUtil> mActivityGlobalInfoUtilProvider;

  private final Provider<ProfileActivityPresenter> mProfileActivityPresenterProvider;

  public ProfileActivity_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider,
      Provider<GlobalInfoUtil> mActivityGlobalInfoUtilProvider,
      Provider<ProfileActivityPresenter> mProfileActivityPresenterProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mMenuCreatorHelperProvider = mMenuCreatorHelperProvider;
    this.mActivityGlobalInfoUtilProvider = mActivityGlobalInfoUtilProvider;
    this.mProfileActivityPresenterProvider = mProfileActivityPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<IMenuCreatorHelper> mMenuCreatorHelperProvider,
      Provider<GlobalInfoUtil> mActivityGlobalInfoUtilProvider,
      Provider<ProfileActivityPresenter> mProfileActivityPresenterProvider) {
    return new ProfileActivity_MembersInjector(mGlobalInfoUtilProvider, mMenuCreatorHelperProvider,
        mActivityGlobalInfoUtilProvider, mProfileActivityPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Base-class fields are set first. Each get() here runs once per injection, so whether the two
    // GlobalInfoUtil values are the same object depends only on what the two providers return.
    BaseBottomBarActivity_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    BaseBottomBarActivity_MembersInjector.injectMMenuCreatorHelper(instance, mMenuCreatorHelperProvider.get());
    injectMGlobalInfoUtil(instance, mActivityGlobalInfoUtilProvider.get());
    injectMProfileActivityPresenter(instance, mProfileActivityPresenterProvider.get());
  }

  public static void injectMGlobalInfoUtil(ProfileActivity instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }

  public static void injectMProfileActivityPresenter(ProfileActivity instance,
      ProfileActivityPresenter mProfileActivityPresenter) {
    instance.mProfileActivityPresenter = mProfileActivityPresenter;
  }
}
