/*
 * Builds ChangeDeliveryAddressPresenter instances for dependency injection from three providers,
 * one for each constructor argument.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ChangeDeliveryAddressPresenter_Factory implements Factory<ChangeDeliveryAddressPresenter> {
  /**
   * Providers are stored as given and queried only inside get.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public ChangeDeliveryAddressPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public ChangeDeliveryAddressPresenter get() {
    // Each call asks every provider again and builds a new presenter, so this factory keeps no
    // presenter of its own.
    return newInstance(
        rxSchedulersAbsProvider.get(),
        profileInteractorProvider.get(),
        cartInteractorProvider.get());
  }

  /**
   * Static helper that wraps the three providers in a new factory without calling any of them.
   */
  public static ChangeDeliveryAddressPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new ChangeDeliveryAddressPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, cartInteractorProvider);
  }

  /**
   * Constructs a presenter straight from ready values, in the constructor's order: schedulers,
   * profile interactor, cart interactor.
   */
  public static ChangeDeliveryAddressPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, ICartInteractor cartInteractor) {
    return new ChangeDeliveryAddressPresenter(rxSchedulersAbs, profileInteractor, cartInteractor);
  }
}
