/*
 * Builds ShopOnMapPresenter instances from a scheduler provider and a location repository
 * provider. Both are resolved only when get() runs and are handed through newInstance() to the
 * presenter constructor.
 */
package ru.selvatra.android.presentation.mvp.main.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ShopOnMapPresenter_Factory implements Factory<ShopOnMapPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  public ShopOnMapPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ILocationRepository> locationRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ShopOnMapPresenter get() {
    // Every call gives a new presenter with its own point and flags; whether the location
    // repository is shared depends on what the provider returns.
    return newInstance(rxSchedulersAbsProvider.get(), locationRepositoryProvider.get());
  }

  public static ShopOnMapPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ILocationRepository> locationRepositoryProvider) {
    return new ShopOnMapPresenter_Factory(rxSchedulersAbsProvider, locationRepositoryProvider);
  }

  public static ShopOnMapPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ILocationRepository locationRepository) {
    return new ShopOnMapPresenter(rxSchedulersAbs, locationRepository);
  }
}
