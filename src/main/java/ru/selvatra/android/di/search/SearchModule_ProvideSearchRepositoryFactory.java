/*
 * Adapts SearchModule.provideSearchRepository to a Dagger Factory. Get calls the three held
 * providers for the two network services and the shop item mapper and passes the results to the
 * module method. A new repository comes from each get, so DaggerSearchComponent wraps this factory
 * in DoubleCheck to keep one repository per component. The static provideSearchRepository lets
 * callers that already hold the three values build a repository without the providers.
 */
package ru.selvatra.android.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.IDigineticaApiService;
import ru.selvatra.android.domain.search.ISearchRepository;

public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<ISearchRepository> {
  private final SearchModule module;

  /**
   * Supplied by the component from the application component, through a wrapper that null-checks
   * on every get.
   */
  private final Provider<IBoscoApiService> boscoApiProvider;

  private final Provider<IDigineticaApiService> digineticaApiProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public SearchModule_ProvideSearchRepositoryFactory(SearchModule module,
      Provider<IBoscoApiService> boscoApiProvider,
      Provider<IDigineticaApiService> digineticaApiProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.boscoApiProvider = boscoApiProvider;
    this.digineticaApiProvider = digineticaApiProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public ISearchRepository get() {
    // The three providers are called in argument order on every get, so any of them throwing stops
    // the repository from being built.
    return provideSearchRepository(module, boscoApiProvider.get(), digineticaApiProvider.get(), shopItemMapperProvider.get());
  }

  /**
   * Static creator called from the component's initialize with the three wrapper providers.
   */
  public static SearchModule_ProvideSearchRepositoryFactory create(SearchModule module,
      Provider<IBoscoApiService> boscoApiProvider,
      Provider<IDigineticaApiService> digineticaApiProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(module, boscoApiProvider, digineticaApiProvider, shopItemMapperProvider);
  }

  public static ISearchRepository provideSearchRepository(SearchModule instance,
      IBoscoApiService boscoApiService, IDigineticaApiService digineticaApiService,
      ShopItemMapper shopItemMapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(boscoApiService, digineticaApiService, shopItemMapper));
  }
}
