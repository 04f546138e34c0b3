/*
 * Supplies SelectDeliveryTypesPresenter instances for Dagger. The four providers are stored by the
 * constructor, and each get() call asks every provider for a value and passes them, in constructor
 * order, to newInstance, which builds a fresh presenter. create lets a caller wrap existing
 * providers without invoking them, so no dependency is resolved until get() runs.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SelectDeliveryTypesPresenter_Factory
    implements Factory<SelectDeliveryTypesPresenter> {
  /**
   * One provider per presenter constructor parameter, in the same order as that constructor.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  public SelectDeliveryTypesPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public SelectDeliveryTypesPresenter get() {
    // A new presenter per call: the address, banner and delivery data it caches are not shared
    // with presenters from earlier calls.
    return newInstance(
        rxSchedulersAbsProvider.get(),
        globalDataRepositoryProvider.get(),
        hostRepositoryProvider.get(),
        cartInteractorProvider.get());
  }

  public static SelectDeliveryTypesPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    return new SelectDeliveryTypesPresenter_Factory(
        rxSchedulersAbsProvider,
        globalDataRepositoryProvider,
        hostRepositoryProvider,
        cartInteractorProvider);
  }

  public static SelectDeliveryTypesPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs,
      IGlobalDataRepository globalDataRepository,
      HostRepository hostRepository,
      ICartInteractor cartInteractor) {
    // Arguments go straight to the injected constructor, which only stores them; no loading starts
    // until the first view is bound.
    return new SelectDeliveryTypesPresenter(
        rxSchedulersAbs,
        globalDataRepository,
        hostRepository,
        cartInteractor);
  }
}
