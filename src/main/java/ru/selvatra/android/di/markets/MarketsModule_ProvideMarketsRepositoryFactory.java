/*
 * Creates the IMarketsRepository from the API service provider through the module. Each get() asks
 * the provider for the service and calls the module anew; the component's DoubleCheck wrapper
 * limits this to one repository per component.
 */
package ru.selvatra.android.di.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.markets.IMarketsRepository;

public final class MarketsModule_ProvideMarketsRepositoryFactory implements Factory<IMarketsRepository> {
  private final MarketsModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  public MarketsModule_ProvideMarketsRepositoryFactory(MarketsModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IMarketsRepository get() {
    return provideMarketsRepository(module, apiServiceProvider.get());
  }

  public static MarketsModule_ProvideMarketsRepositoryFactory create(MarketsModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    return new MarketsModule_ProvideMarketsRepositoryFactory(module, apiServiceProvider);
  }

  public static IMarketsRepository provideMarketsRepository(MarketsModule instance,
      IBoscoApiService service) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsRepository(service));
  }
}
