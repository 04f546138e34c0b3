/*
 * Creates an IGlobalDataRepository by passing an IBoscoApiService, resolved from its provider, to
 * ApplicationModule.provideGlobalDataRepository. The provider is read on every get, not when the
 * factory is built, so the API service binding only needs to resolve once injection happens. The
 * factory stores no repository.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.global.IGlobalDataRepository;

public final class ApplicationModule_ProvideGlobalDataRepositoryFactory implements Factory<IGlobalDataRepository> {
  private final ApplicationModule module;

  /**
   * Holds the IBoscoApiService binding that the module method receives as its only argument.
   */
  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  public ApplicationModule_ProvideGlobalDataRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider) {
    this.module = module;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
  }

  @Override
  public IGlobalDataRepository get() {
    return provideGlobalDataRepository(module, assistantApiServiceProvider.get());
  }

  public static ApplicationModule_ProvideGlobalDataRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider) {
    return new ApplicationModule_ProvideGlobalDataRepositoryFactory(module, assistantApiServiceProvider);
  }

  public static IGlobalDataRepository provideGlobalDataRepository(ApplicationModule instance,
      IBoscoApiService assistantApiService) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalDataRepository(assistantApiService));
  }
}
