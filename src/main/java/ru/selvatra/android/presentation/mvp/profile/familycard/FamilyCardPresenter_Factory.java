/*
 * Dagger factory for FamilyCardPresenter with four providers: Rx schedulers, global data
 * repository, host repository and profile interactor. create and the constructor only store them.
 * get reads each provider at call time, in that order, and passes the values to newInstance, which
 * calls the injected constructor.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class FamilyCardPresenter_Factory implements Factory<FamilyCardPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  public FamilyCardPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public FamilyCardPresenter get() {
    // A new presenter is built on every call, with the providers read in constructor parameter
    // order.
    return newInstance(rxSchedulersAbsProvider.get(), globalDataRepositoryProvider.get(), hostRepositoryProvider.get(), profileInteractorProvider.get());
  }

  public static FamilyCardPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new FamilyCardPresenter_Factory(rxSchedulersAbsProvider, globalDataRepositoryProvider, hostRepositoryProvider, profileInteractorProvider);
  }

  /**
   * Lets a caller that holds all four dependencies build the presenter without providers.
   */
  public static FamilyCardPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IGlobalDataRepository globalDataRepository, HostRepository hostRepository,
      IProfileInteractor profileInteractor) {
    return new FamilyCardPresenter(rxSchedulersAbs, globalDataRepository, hostRepository, profileInteractor);
  }
}
