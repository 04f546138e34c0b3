/*
 * Dagger uses this to fill SplashActivity's mSplashPresenter. Each injectMembers call takes one
 * presenter from the provider and assigns it straight to the field, so that field must be visible
 * from this package.
 */
package ru.selvatra.android.presentation.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.splash.SplashActivityPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashActivityPresenter> mSplashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashActivityPresenter> mSplashPresenterProvider) {
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityPresenter> mSplashPresenterProvider) {
    return new SplashActivity_MembersInjector(mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call asks the provider again, so whether instances are shared is up to the provider.
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
  }

  public static void injectMSplashPresenter(SplashActivity instance,
      SplashActivityPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
