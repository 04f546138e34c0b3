/*
 * Builds PaymentTypePresenter instances for Dagger injection: the constructor stores one provider
 * per dependency, get() asks each provider for a value on every call and passes the values to
 * newInstance, and create and newInstance let callers wrap providers or build a presenter
 * directly.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class PaymentTypePresenter_Factory implements Factory<PaymentTypePresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public PaymentTypePresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public PaymentTypePresenter get() {
    // Argument order must match the presenter constructor: schedulers first, then the cart
    // interactor.
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get());
  }

  public static PaymentTypePresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new PaymentTypePresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider);
  }

  public static PaymentTypePresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
    return new PaymentTypePresenter(rxSchedulersAbs, cartInteractor);
  }
}
