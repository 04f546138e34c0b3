/*
 * Dagger factory for FamilyCardDetailPresenter, whose only dependency is the Rx schedulers; get
 * reads the provider at call time and passes the value to newInstance.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class FamilyCardDetailPresenter_Factory implements Factory<FamilyCardDetailPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  public FamilyCardDetailPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
  }

  @Override
  public FamilyCardDetailPresenter get() {
    // Each call constructs a new presenter.
    return newInstance(rxSchedulersAbsProvider.get());
  }

  public static FamilyCardDetailPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider) {
    return new FamilyCardDetailPresenter_Factory(rxSchedulersAbsProvider);
  }

  /**
   * Direct construction path for callers that already have the schedulers.
   */
  public static FamilyCardDetailPresenter newInstance(RxSchedulersAbs rxSchedulersAbs) {
    return new FamilyCardDetailPresenter(rxSchedulersAbs);
  }
}
