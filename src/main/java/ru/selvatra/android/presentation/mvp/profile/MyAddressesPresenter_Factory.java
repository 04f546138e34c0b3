/*
 * Dagger factory for MyAddressesPresenter. It keeps providers for the scheduler holder, profile
 * interactor and cart interactor. get() draws one value from each and builds a new presenter, so
 * the pending create and edit flags start cleared.
 */
package ru.selvatra.android.presentation.mvp.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MyAddressesPresenter_Factory implements Factory<MyAddressesPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public MyAddressesPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public MyAddressesPresenter get() {
    // A new presenter on each call; any pending address state lives only in that instance.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), cartInteractorProvider.get());
  }

  /**
   * Static wrapper that returns a factory over the same three providers.
   */
  public static MyAddressesPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new MyAddressesPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, cartInteractorProvider);
  }

  /**
   * Builds the presenter straight from ready values for callers outside the provider graph.
   */
  public static MyAddressesPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, ICartInteractor cartInteractor) {
    return new MyAddressesPresenter(rxSchedulersAbs, profileInteractor, cartInteractor);
  }
}
