/*
 * Supplies AboutMenuPresenter instances for Dagger. It holds one Provider per constructor
 * argument, and on each get() it asks every provider for a value and passes the values to the
 * constructor in the same order.
 */
package ru.selvatra.android.presentation.mvp.profile.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class AboutMenuPresenter_Factory implements Factory<AboutMenuPresenter> {
  /**
   * The factory stores providers rather than values, so each get() fetches the dependencies again;
   * whether instances are shared depends on how each provider is scoped.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  public AboutMenuPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  /**
   * Builds a new presenter on each call; the factory itself caches nothing.
   */
  @Override
  public AboutMenuPresenter get() {
    return newInstance(
        rxSchedulersAbsProvider.get(),
        profileInteractorProvider.get(),
        hostRepositoryProvider.get(),
        globalDataRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in constructor
   * order.
   */
  public static AboutMenuPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider) {
    return new AboutMenuPresenter_Factory(
        rxSchedulersAbsProvider,
        profileInteractorProvider,
        hostRepositoryProvider,
        globalDataRepositoryProvider);
  }

  /**
   * Creates a presenter directly from ready values without going through the providers; get()
   * delegates here, so both paths build the presenter the same way.
   */
  public static AboutMenuPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor,
      HostRepository hostRepository,
      IGlobalDataRepository globalDataRepository) {
    return new AboutMenuPresenter(
        rxSchedulersAbs, profileInteractor, hostRepository, globalDataRepository);
  }
}
