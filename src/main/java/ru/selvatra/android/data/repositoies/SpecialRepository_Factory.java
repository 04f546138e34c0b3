/*
 * Dagger factory for SpecialRepository. It keeps an API service provider and a SpecialMapper
 * provider, and get() passes one value from each to newInstance, which runs the repository
 * constructor. create is the static entry point that builds the factory from the providers.
 */
package ru.selvatra.android.data.repositoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.SpecialMapper;
import ru.selvatra.android.data.network.IBoscoApiService;

public final class SpecialRepository_Factory implements Factory<SpecialRepository> {
  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<SpecialMapper> specialMapperProvider;

  public SpecialRepository_Factory(Provider<IBoscoApiService> apiServiceProvider,
      Provider<SpecialMapper> specialMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.specialMapperProvider = specialMapperProvider;
  }

  @Override
  public SpecialRepository get() {
    // Each call asks both providers anew, so the returned repository is a new object every time.
    return newInstance(apiServiceProvider.get(), specialMapperProvider.get());
  }

  public static SpecialRepository_Factory create(Provider<IBoscoApiService> apiServiceProvider,
      Provider<SpecialMapper> specialMapperProvider) {
    return new SpecialRepository_Factory(apiServiceProvider, specialMapperProvider);
  }

  public static SpecialRepository newInstance(IBoscoApiService apiService,
      SpecialMapper specialMapper) {
    return new SpecialRepository(apiService, specialMapper);
  }
}
