/*
 * Builds `NewsRepository` instances for Dagger from a provider for the API service and a provider
 * for `NewsMapper`. `get` resolves both providers on each call and passes them to `newInstance`,
 * so each call yields a new repository.
 */
package ru.selvatra.android.data.repositoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.NewsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  public NewsRepository_Factory(Provider<IBoscoApiService> apiServiceProvider,
      Provider<NewsMapper> newsMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.newsMapperProvider = newsMapperProvider;
  }

  /**
   * Asks each provider for its value in constructor order: service first, then mapper.
   */
  @Override
  public NewsRepository get() {
    return newInstance(apiServiceProvider.get(), newsMapperProvider.get());
  }

  public static NewsRepository_Factory create(Provider<IBoscoApiService> apiServiceProvider,
      Provider<NewsMapper> newsMapperProvider) {
    return new NewsRepository_Factory(apiServiceProvider, newsMapperProvider);
  }

  public static NewsRepository newInstance(IBoscoApiService apiService, NewsMapper newsMapper) {
    return new NewsRepository(apiService, newsMapper);
  }
}
