/*
 * Dagger factory that builds a SearchLocalePresenter from a schedulers provider and a cart
 * interactor provider. The injector obtains an instance through create(). Each call to get() reads
 * both providers and constructs a new presenter through newInstance(), which other code can also
 * call with ready-made dependencies.
 */
package ru.selvatra.android.presentation.mvp.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SearchLocalePresenter_Factory implements Factory<SearchLocalePresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public SearchLocalePresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  /**
   * Calls both providers, schedulers first and then the interactor, matching the constructor's
   * parameter order.
   */
  @Override
  public SearchLocalePresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get());
  }

  public static SearchLocalePresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new SearchLocalePresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider);
  }

  public static SearchLocalePresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ICartInteractor cartInteractor) {
    return new SearchLocalePresenter(rxSchedulersAbs, cartInteractor);
  }
}
