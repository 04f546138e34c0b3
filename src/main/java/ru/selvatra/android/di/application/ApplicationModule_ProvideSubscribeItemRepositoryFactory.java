/*
 * Supplies ISubscribeItemRepository from a Context, the API service and the SubscribeItemMapper
 * through ApplicationModule.provideSubscribeItemRepository. Its mapper dependency is the same type
 * that the subscribe-item mapper factory produces. get reads all three providers on each call and
 * keeps no instance.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.SubscribeItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.subscribe.ISubscribeItemRepository;

public final class ApplicationModule_ProvideSubscribeItemRepositoryFactory implements Factory<ISubscribeItemRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBoscoApiService> apiServiceProvider;

  /**
   * Source of the mapper passed to the repository, read anew on each get.
   */
  private final Provider<SubscribeItemMapper> mapperProvider;

  public ApplicationModule_ProvideSubscribeItemRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IBoscoApiService> apiServiceProvider,
      Provider<SubscribeItemMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ISubscribeItemRepository get() {
    // Arguments resolve left to right: context, then API service, then mapper. A failure in an
    // earlier provider stops the later ones from running.
    return provideSubscribeItemRepository(module, contextProvider.get(), apiServiceProvider.get(), mapperProvider.get());
  }

  public static ApplicationModule_ProvideSubscribeItemRepositoryFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<IBoscoApiService> apiServiceProvider, Provider<SubscribeItemMapper> mapperProvider) {
    return new ApplicationModule_ProvideSubscribeItemRepositoryFactory(module, contextProvider, apiServiceProvider, mapperProvider);
  }

  /**
   * Static path for callers holding resolved values. It gives the same non-null result as get.
   */
  public static ISubscribeItemRepository provideSubscribeItemRepository(ApplicationModule instance,
      Context context, IBoscoApiService apiService, SubscribeItemMapper mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeItemRepository(context, apiService, mapper));
  }
}
