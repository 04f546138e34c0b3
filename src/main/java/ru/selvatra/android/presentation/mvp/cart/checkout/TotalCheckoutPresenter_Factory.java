/*
 * Builds TotalCheckoutPresenter instances from a provider for the Rx scheduler helper and one for
 * the cart interactor. get() asks both providers on every call and hands the values to
 * newInstance, which runs the injectable constructor. Sharing of dependencies is therefore left to
 * the providers.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class TotalCheckoutPresenter_Factory implements Factory<TotalCheckoutPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public TotalCheckoutPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public TotalCheckoutPresenter get() {
    // Providers are read in constructor-argument order: the scheduler helper first, then the cart
    // interactor.
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get());
  }

  public static TotalCheckoutPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new TotalCheckoutPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider);
  }

  public static TotalCheckoutPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
    return new TotalCheckoutPresenter(rxSchedulersAbs, cartInteractor);
  }
}
