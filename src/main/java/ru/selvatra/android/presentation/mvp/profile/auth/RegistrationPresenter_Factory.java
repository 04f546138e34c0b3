/*
 * Builds RegistrationPresenter for Dagger from providers of schedulers, the profile interactor and
 * the host repository. create stores the providers, and each get call reads one value from each
 * provider and passes them to newInstance.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Sits in the presenter's package, which lets newInstance reach the package-private constructor.
 */
public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  public RegistrationPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Order matches the constructor, with the host repository last. Each call yields a new
    // presenter.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), hostRepositoryProvider.get());
  }

  public static RegistrationPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new RegistrationPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, hostRepositoryProvider);
  }

  /**
   * Builds the presenter directly from values, for callers in this package that already hold the
   * dependencies.
   */
  public static RegistrationPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, HostRepository hostRepository) {
    return new RegistrationPresenter(rxSchedulersAbs, profileInteractor, hostRepository);
  }
}
