/*
 * Dagger factory for CardsPresenter. It holds providers for the scheduler holder, profile
 * interactor and host repository. get() draws one value from each provider and constructs the
 * presenter with them.
 */
package ru.selvatra.android.presentation.mvp.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CardsPresenter_Factory implements Factory<CardsPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  public CardsPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public CardsPresenter get() {
    // Each call builds a new CardsPresenter, so its loaded-data flag starts as false.
    return newInstance(
        rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), hostRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor taking the same three providers.
   */
  public static CardsPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new CardsPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, hostRepositoryProvider);
  }

  /**
   * Builds the presenter from ready values, with no providers involved.
   */
  public static CardsPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, HostRepository hostRepository) {
    return new CardsPresenter(rxSchedulersAbs, profileInteractor, hostRepository);
  }
}
