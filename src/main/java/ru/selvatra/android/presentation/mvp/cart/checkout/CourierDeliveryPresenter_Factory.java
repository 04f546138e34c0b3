/*
 * Dagger factory for CourierDeliveryPresenter that holds one Provider for each constructor
 * argument. Each get() pulls current values from the providers and builds a new presenter through
 * newInstance, so the factory itself keeps no instance. create wraps the three providers, and
 * newInstance is the plain constructor call for when the dependencies are already at hand.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CourierDeliveryPresenter_Factory implements Factory<CourierDeliveryPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public CourierDeliveryPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public CourierDeliveryPresenter get() {
    // Providers are read in constructor parameter order: schedulers, then the profile interactor,
    // then the cart interactor.
    return newInstance(
        rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static CourierDeliveryPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new CourierDeliveryPresenter_Factory(
        rxSchedulersAbsProvider, profileInteractorProvider, cartInteractorProvider);
  }

  public static CourierDeliveryPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor,
      ICartInteractor cartInteractor) {
    return new CourierDeliveryPresenter(rxSchedulersAbs, profileInteractor, cartInteractor);
  }
}
