/*
 * Supplies SelectDeliveryTimePresenter instances for Dagger: each get() call pulls current values
 * from the schedulers and cart interactor providers and builds a new presenter, while create wraps
 * a given pair of providers and newInstance builds one from plain values.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SelectDeliveryTimePresenter_Factory
    implements Factory<SelectDeliveryTimePresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public SelectDeliveryTimePresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public SelectDeliveryTimePresenter get() {
    // A new presenter per call, so the delivery type it reads in its constructor reflects the
    // interactor state at this moment.
    return newInstance(
        rxSchedulersAbsProvider.get(), cartInteractorProvider.get());
  }

  public static SelectDeliveryTimePresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new SelectDeliveryTimePresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider);
  }

  public static SelectDeliveryTimePresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
    return new SelectDeliveryTimePresenter(rxSchedulersAbs, cartInteractor);
  }
}
