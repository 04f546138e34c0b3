/*
 * Builds ISplashInteractor values by reading six dependencies from their providers and passing
 * them to ApplicationModule.provideSplashInteractor. The graph creates the factory through create
 * or the constructor, then calls get whenever it needs an interactor. Each get call queries every
 * provider again and keeps no result of its own. The static provideSplashInteractor serves callers
 * that already hold the resolved values, and it applies the same null check.
 */
package ru.selvatra.android.di.application;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.splash.ISplashInteractor;
import ru.selvatra.android.domain.splash.ISplashRepository;

public final class ApplicationModule_ProvideSplashInteractorFactory implements Factory<ISplashInteractor> {
  /**
   * Every get call uses this one module instance to build the interactor.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISplashRepository> repositoryProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Only stores references and invokes no provider, so a null provider is noticed only when get
   * dereferences it.
   */
  public ApplicationModule_ProvideSplashInteractorFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ISplashRepository> repositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public ISplashInteractor get() {
    // Java evaluates the arguments left to right, so the providers run in order: context,
    // repository, location, preferences, database, download manager. If one of them throws, the
    // later ones and the module method never run.
    return provideSplashInteractor(module, contextProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get(), preferencesRepositoryProvider.get(), databaseRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static ApplicationModule_ProvideSplashInteractorFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ISplashRepository> repositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new ApplicationModule_ProvideSplashInteractorFactory(module, contextProvider, repositoryProvider, locationRepositoryProvider, preferencesRepositoryProvider, databaseRepositoryProvider, downloadManagerProvider);
  }

  public static ISplashInteractor provideSplashInteractor(ApplicationModule instance,
      Context context, ISplashRepository repository, ILocationRepository locationRepository,
      IPreferencesRepository preferencesRepository, IDatabaseRepository databaseRepository,
      DownloadManager downloadManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashInteractor(context, repository, locationRepository, preferencesRepository, databaseRepository, downloadManager));
  }
}
