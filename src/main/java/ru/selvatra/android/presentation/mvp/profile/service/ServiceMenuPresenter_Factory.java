/*
 * Dagger factory for the service-menu presenter. It holds one provider per constructor argument
 * and, on each get(), pulls a value from all four and passes them to the constructor in declared
 * order. The static create builds a factory from providers, while newInstance builds a presenter
 * straight from ready values, so both paths end in one constructor call.
 */
package ru.selvatra.android.presentation.mvp.profile.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ServiceMenuPresenter_Factory implements Factory<ServiceMenuPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  public ServiceMenuPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public ServiceMenuPresenter get() {
    // The providers are queried on every call, so each get() returns a new presenter; whether its
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), hostRepositoryProvider.get(), globalDataRepositoryProvider.get());
  }

  public static ServiceMenuPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider) {
    return new ServiceMenuPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, hostRepositoryProvider, globalDataRepositoryProvider);
  }

  /**
   * Argument order must match the presenter constructor: schedulers, profile interactor, host
   * repository, global data repository.
   */
  public static ServiceMenuPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, HostRepository hostRepository,
      IGlobalDataRepository globalDataRepository) {
    return new ServiceMenuPresenter(rxSchedulersAbs, profileInteractor, hostRepository, globalDataRepository);
  }
}
