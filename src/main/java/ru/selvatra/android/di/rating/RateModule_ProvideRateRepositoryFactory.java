/*
 * Adapts RateModule.provideRateRepository to a Factory: get fetches the API service from its
 * provider, passes it to the module, and rejects a null repository with NullPointerException.
 */
package ru.selvatra.android.di.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.rating.IRateRepository;

public final class RateModule_ProvideRateRepositoryFactory implements Factory<IRateRepository> {
  private final RateModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  public RateModule_ProvideRateRepositoryFactory(RateModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IRateRepository get() {
    // The service provider is queried on each get, so without an outer memoizing wrapper each call
    // yields a new repository and a new service lookup.
    return provideRateRepository(module, apiServiceProvider.get());
  }

  public static RateModule_ProvideRateRepositoryFactory create(RateModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    return new RateModule_ProvideRateRepositoryFactory(module, apiServiceProvider);
  }

  public static IRateRepository provideRateRepository(RateModule instance,
      IBoscoApiService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateRepository(service));
  }
}
