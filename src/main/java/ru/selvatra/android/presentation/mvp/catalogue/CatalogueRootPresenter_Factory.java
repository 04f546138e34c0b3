/*
 * Builds CatalogueRootPresenter instances from a provider for the Rx scheduler helper and one for
 * the cart interactor. get() asks both providers on every call and passes the values to
 * newInstance, which runs the injectable constructor, so any sharing of dependencies is left to
 * the providers.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CatalogueRootPresenter_Factory implements Factory<CatalogueRootPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public CatalogueRootPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public CatalogueRootPresenter get() {
    // Providers are read in constructor-argument order: the scheduler helper first, then the cart
    // interactor.
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get());
  }

  public static CatalogueRootPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new CatalogueRootPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider);
  }

  public static CatalogueRootPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
    return new CatalogueRootPresenter(rxSchedulersAbs, cartInteractor);
  }
}
