/*
 * Builds an IOnboardInteractor through ApplicationModule.provideOnboardInteractor from a Context,
 * an onboarding repository, a database repository and an Android DownloadManager. The constructor
 * and create only store the four providers. Calling get resolves them in that order and passes
 * them with the module to the static method, which rejects a null result. The onboarding
 * repository input has the type that ApplicationModule_ProvideOnboardRepositoryFactory yields. The
 * interactor produced here is an input of both onboarding presenter factories.
 */
package ru.selvatra.android.di.application;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.onboard.IOnboardRepository;

public final class ApplicationModule_ProvideOnboardInteractorFactory implements Factory<IOnboardInteractor> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IOnboardRepository> onboardRepositoryProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  /**
   * The DownloadManager is injected like the other inputs, so this class does not look up the
   * system service itself.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  public ApplicationModule_ProvideOnboardInteractorFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IOnboardRepository> onboardRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public IOnboardInteractor get() {
    // Resolution order is Context, onboarding repository, database repository, then
    // DownloadManager. No result is cached, so two get calls make two module calls.
    return provideOnboardInteractor(module, contextProvider.get(), onboardRepositoryProvider.get(), databaseRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static ApplicationModule_ProvideOnboardInteractorFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IOnboardRepository> onboardRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new ApplicationModule_ProvideOnboardInteractorFactory(module, contextProvider, onboardRepositoryProvider, databaseRepositoryProvider, downloadManagerProvider);
  }

  public static IOnboardInteractor provideOnboardInteractor(ApplicationModule instance,
      Context context, IOnboardRepository onboardRepository, IDatabaseRepository databaseRepository,
      DownloadManager downloadManager) {
    // A null from the module throws a NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardInteractor(context, onboardRepository, databaseRepository, downloadManager));
  }
}
