/*
 * Builds ProfileActivityPresenter instances for Dagger from seven providers, one per constructor
 * argument. get resolves every provider on each call and forwards the values to newInstance, which
 * invokes the package-private constructor. Because this class shares the presenter's package, it
 * gives code elsewhere a way to reach that constructor. create wraps a set of providers into a new
 * factory, while newInstance skips providers for callers that already hold the dependencies.
 */
package ru.selvatra.android.presentation.mvp.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ProfileActivityPresenter_Factory implements Factory<ProfileActivityPresenter> {
  /**
   * Each field holds a provider, not a value, so dependencies are looked up anew every time get
   * runs.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  /**
   * Parameters arrive in the constructor's order and are stored unchanged; no provider is called
   * here, so building the factory resolves nothing.
   */
  public ProfileActivityPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  @Override
  public ProfileActivityPresenter get() {
    // Argument order must match the presenter constructor: schedulers, profile interactor, global
    // data repository, host repository, global info util, preferences repository, then resources
    // utils.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), globalDataRepositoryProvider.get(), hostRepositoryProvider.get(), globalInfoUtilProvider.get(), preferencesRepositoryProvider.get(), resourcesUtilsProvider.get());
  }

  public static ProfileActivityPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    // Equivalent to the public constructor, and needs no existing factory.
    return new ProfileActivityPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, globalDataRepositoryProvider, hostRepositoryProvider, globalInfoUtilProvider, preferencesRepositoryProvider, resourcesUtilsProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies; each call returns a new presenter.
   */
  public static ProfileActivityPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, IGlobalDataRepository globalDataRepository,
      HostRepository hostRepository, GlobalInfoUtil globalInfoUtil,
      IPreferencesRepository preferencesRepository, ResourcesUtils resourcesUtils) {
    return new ProfileActivityPresenter(rxSchedulersAbs, profileInteractor, globalDataRepository, hostRepository, globalInfoUtil, preferencesRepository, resourcesUtils);
  }
}
