/*
 * Dagger factory that builds AddDeliveryAddressPresenter from two providers, one for the
 * schedulers and one for the places interactor. create wraps given providers in a factory, get
 * asks both providers for values and calls the constructor, and newInstance builds a presenter
 * directly from ready values.
 */
package ru.selvatra.android.presentation.mvp.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class AddDeliveryAddressPresenter_Factory implements Factory<AddDeliveryAddressPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IPlacesInteractor> placesInteractorProvider;

  public AddDeliveryAddressPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPlacesInteractor> placesInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.placesInteractorProvider = placesInteractorProvider;
  }

  @Override
  public AddDeliveryAddressPresenter get() {
    // Both providers are queried on every call, and a new presenter is constructed each time.
    return newInstance(rxSchedulersAbsProvider.get(), placesInteractorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AddDeliveryAddressPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPlacesInteractor> placesInteractorProvider) {
    return new AddDeliveryAddressPresenter_Factory(rxSchedulersAbsProvider, placesInteractorProvider);
  }

  /** Proxies to {@code new AddDeliveryAddressPresenter(rxSchedulersAbs, placesInteractor)}. */
  public static AddDeliveryAddressPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, IPlacesInteractor placesInteractor) {
    return new AddDeliveryAddressPresenter(rxSchedulersAbs, placesInteractor);
  }
}
