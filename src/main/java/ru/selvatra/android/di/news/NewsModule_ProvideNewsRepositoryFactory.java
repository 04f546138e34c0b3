/*
 * Adapts NewsModule.provideNewsRepository to a Factory that resolves the API service and mapper
 * from their providers on each get. It keeps providers rather than instances, so what each get
 * receives depends on them. In DaggerNewsComponent the mapper provider is cached, while the API
 * service provider asks the application component every time. The static method builds a
 * repository from ready objects without any provider.
 */
package ru.selvatra.android.di.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.NewsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.news.INewsRepository;

public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<INewsRepository> {
  private final NewsModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<NewsMapper> mapperProvider;

  public NewsModule_ProvideNewsRepositoryFactory(NewsModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<NewsMapper> mapperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public INewsRepository get() {
    // Both dependencies are fetched before the module runs, so a failing provider stops the call
    // before any repository is made.
    return provideNewsRepository(module, apiServiceProvider.get(), mapperProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(NewsModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<NewsMapper> mapperProvider) {
    return new NewsModule_ProvideNewsRepositoryFactory(module, apiServiceProvider, mapperProvider);
  }

  public static INewsRepository provideNewsRepository(NewsModule instance,
      IBoscoApiService apiService, NewsMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(apiService, mapper));
  }
}
