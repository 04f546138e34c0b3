/*
 * Builds SelectRegionPresenter instances from two providers, one for the Rx scheduler helper and
 * one for the cart interactor. get() asks both providers on every call and passes the results to
 * newInstance, which runs the presenter constructor. Whether instances share dependencies is
 * therefore decided by the providers. create() only wraps the providers and keeps no other state.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SelectRegionPresenter_Factory implements Factory<SelectRegionPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public SelectRegionPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public SelectRegionPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get());
  }

  public static SelectRegionPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new SelectRegionPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider);
  }

  public static SelectRegionPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
    return new SelectRegionPresenter(rxSchedulersAbs, cartInteractor);
  }
}
