/*
 * Adapts SpecialModule.provideSpecialRepository to a Dagger Factory: each get pulls the API
 * service and a SpecialMapper from the held providers and passes both to the module method. The
 * component wraps this factory in DoubleCheck, so the repository is built once per component.
 */
package ru.selvatra.android.di.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.SpecialMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.special.ISpecialRepository;

public final class SpecialModule_ProvideSpecialRepositoryFactory implements Factory<ISpecialRepository> {
  private final SpecialModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<SpecialMapper> mapperProvider;

  public SpecialModule_ProvideSpecialRepositoryFactory(SpecialModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<SpecialMapper> mapperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ISpecialRepository get() {
    // The API service is requested before the mapper, and both requests happen on every call to
    // get.
    return provideSpecialRepository(module, apiServiceProvider.get(), mapperProvider.get());
  }

  /**
   * Takes providers, not instances, so nothing is built until get runs.
   */
  public static SpecialModule_ProvideSpecialRepositoryFactory create(SpecialModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<SpecialMapper> mapperProvider) {
    return new SpecialModule_ProvideSpecialRepositoryFactory(module, apiServiceProvider, mapperProvider);
  }

  public static ISpecialRepository provideSpecialRepository(SpecialModule instance,
      IBoscoApiService apiService, SpecialMapper mapper) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialRepository(apiService, mapper));
  }
}
