/*
 * Assigns the rate fragment's presenter from a Dagger provider. injectMembers takes one value from
 * the provider per call and stores it through the static setter.
 */
package ru.selvatra.android.presentation.ui.main.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.rate.RatePresenter;

@SuppressWarnings("JavadocReference")
public final class RateFragment_MembersInjector implements MembersInjector<RateFragment> {
  private final Provider<RatePresenter> ratePresenterProvider;

  public RateFragment_MembersInjector(Provider<RatePresenter> ratePresenterProvider) {
    this.ratePresenterProvider = ratePresenterProvider;
  }

  public static MembersInjector<RateFragment> create(Provider<RatePresenter> ratePresenterProvider) {
    return new RateFragment_MembersInjector(ratePresenterProvider);
  }

  @Override
  public void injectMembers(RateFragment instance) {
    // The provider is queried on every injection, so injecting twice can replace the presenter
    // with a different instance.
    injectRatePresenter(instance, ratePresenterProvider.get());
  }

  public static void injectRatePresenter(RateFragment instance, RatePresenter ratePresenter) {
    instance.ratePresenter = ratePresenter;
  }
}
