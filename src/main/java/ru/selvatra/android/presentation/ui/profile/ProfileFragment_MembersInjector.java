/*
 * Fills a ProfileFragment's injectable fields from three Provider instances given to the
 * constructor or to the static create factory. injectMembers takes one value from each provider
 * per call. It writes the GlobalInfoUtil field through BaseBasketFragment_MembersInjector first,
 * then the fragment's own mProfileMenuPresenter and mPicasso fields. The static inject methods
 * below can set a single field on their own.
 */
package ru.selvatra.android.presentation.ui.profile;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.ProfileMenuPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<ProfileMenuPresenter> mProfileMenuPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ProfileFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<ProfileMenuPresenter> mProfileMenuPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mProfileMenuPresenterProvider = mProfileMenuPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<ProfileMenuPresenter> mProfileMenuPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ProfileFragment_MembersInjector(
        mGlobalInfoUtilProvider, mProfileMenuPresenterProvider, mPicassoProvider);
  }

  /**
   * Each call runs get() on every provider once, so repeated injection receives whatever new or
   * shared values the providers return.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class field is set before the fragment's own fields.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMProfileMenuPresenter(instance, mProfileMenuPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMProfileMenuPresenter(ProfileFragment instance,
      ProfileMenuPresenter mProfileMenuPresenter) {
    instance.mProfileMenuPresenter = mProfileMenuPresenter;
  }

  public static void injectMPicasso(ProfileFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
