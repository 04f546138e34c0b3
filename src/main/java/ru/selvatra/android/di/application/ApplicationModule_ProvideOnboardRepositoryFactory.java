/*
 * Builds an IOnboardRepository by passing an IBoscoApiService from the stored provider to
 * ApplicationModule.provideOnboardRepository. Calling get fetches the service, then calls the
 * static method, which rejects a null result. The repository produced is the input type of
 * ApplicationModule_ProvideOnboardInteractorFactory.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.onboard.IOnboardRepository;

public final class ApplicationModule_ProvideOnboardRepositoryFactory implements Factory<IOnboardRepository> {
  private final ApplicationModule module;

  /**
   * Named for an assistant service but typed as IBoscoApiService. Injection follows the type, and
   * the same type also feeds the notification list repository factory.
   */
  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  public ApplicationModule_ProvideOnboardRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider) {
    this.module = module;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
  }

  @Override
  public IOnboardRepository get() {
    // The service is fetched on each call. Since nothing is cached here, one get call yields one
    // module call.
    return provideOnboardRepository(module, assistantApiServiceProvider.get());
  }

  public static ApplicationModule_ProvideOnboardRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider) {
    return new ApplicationModule_ProvideOnboardRepositoryFactory(module, assistantApiServiceProvider);
  }

  public static IOnboardRepository provideOnboardRepository(ApplicationModule instance,
      IBoscoApiService assistantApiService) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardRepository(assistantApiService));
  }
}
