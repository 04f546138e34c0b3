/*
 * Fills a SplashFragment's two injectable fields, its splash presenter and its resource helper,
 * under Dagger's MembersInjector contract. Both providers are kept from construction. Each
 * injectMembers call takes one value from each provider, presenter first, and writes them through
 * the static setters.
 */
package ru.selvatra.android.presentation.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.splash.SplashPresenter;
import ru.selvatra.android.presentation.utils.ResourcesUtils;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashPresenter> mSplashPresenterProvider;

  private final Provider<ResourcesUtils> mResourcesUtilsProvider;

  public SplashFragment_MembersInjector(Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider) {
    this.mSplashPresenterProvider = mSplashPresenterProvider;
    this.mResourcesUtilsProvider = mResourcesUtilsProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider) {
    return new SplashFragment_MembersInjector(mSplashPresenterProvider, mResourcesUtilsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The two gets run in this order on every call, so an exception from the presenter provider
    // leaves the resource helper unset.
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    injectMResourcesUtils(instance, mResourcesUtilsProvider.get());
  }

  public static void injectMSplashPresenter(SplashFragment instance,
      SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectMResourcesUtils(SplashFragment instance,
      ResourcesUtils mResourcesUtils) {
    instance.mResourcesUtils = mResourcesUtils;
  }
}
