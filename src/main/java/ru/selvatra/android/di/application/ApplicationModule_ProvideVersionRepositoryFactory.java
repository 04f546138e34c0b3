/*
 * Supplies IVersionRepository by passing the API service and the VersionMapper to
 * ApplicationModule.provideVersionRepository. Both are read from providers on every get. The
 * mapper comes from whatever binding stands behind mapperProvider, and no repository is cached
 * here.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.VersionMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.version.IVersionRepository;

public final class ApplicationModule_ProvideVersionRepositoryFactory implements Factory<IVersionRepository> {
  private final ApplicationModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<VersionMapper> mapperProvider;

  public ApplicationModule_ProvideVersionRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<VersionMapper> mapperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IVersionRepository get() {
    // The API service is resolved before the mapper, so an exception from the service provider
    // skips the mapper lookup.
    return provideVersionRepository(module, apiServiceProvider.get(), mapperProvider.get());
  }

  public static ApplicationModule_ProvideVersionRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<VersionMapper> mapperProvider) {
    return new ApplicationModule_ProvideVersionRepositoryFactory(module, apiServiceProvider, mapperProvider);
  }

  /**
   * Static variant for callers with both values in hand. It keeps the same non-null rule.
   */
  public static IVersionRepository provideVersionRepository(ApplicationModule instance,
      IBoscoApiService apiService, VersionMapper mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionRepository(apiService, mapper));
  }
}
