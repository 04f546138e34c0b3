/*
 * Dagger factory for MapPresenter. It holds providers for the schedulers, the cart interactor and
 * the places interactor. Each get() call pulls one value from every provider and passes them
 * through newInstance to the constructor, so every call returns a new presenter. create only
 * stores the providers. newInstance lets a caller build the presenter from ready values without
 * providers.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<IPlacesInteractor> placesInteractorProvider;

  public MapPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPlacesInteractor> placesInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.placesInteractorProvider = placesInteractorProvider;
  }

  @Override
  public MapPresenter get() {
    // The argument order matches the MapPresenter constructor: schedulers, cart interactor, places
    // interactor.
    return newInstance(
        rxSchedulersAbsProvider.get(),
        cartInteractorProvider.get(),
        placesInteractorProvider.get());
  }

  public static MapPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPlacesInteractor> placesInteractorProvider) {
    return new MapPresenter_Factory(
        rxSchedulersAbsProvider, cartInteractorProvider, placesInteractorProvider);
  }

  public static MapPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs,
      ICartInteractor cartInteractor,
      IPlacesInteractor placesInteractor) {
    return new MapPresenter(rxSchedulersAbs, cartInteractor, placesInteractor);
  }
}
