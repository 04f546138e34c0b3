/*
 * Adapts SearchModule.provideCatalogueMapper to a Dagger Factory. Get pulls a ShopItemMapper from
 * the held provider and calls the module method, and nothing is cached here, so each get builds a
 * new mapper unless the caller wraps this factory.
 */
package ru.selvatra.android.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;

public final class SearchModule_ProvideCatalogueMapperFactory implements Factory<CatalogueMapper> {
  private final SearchModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public SearchModule_ProvideCatalogueMapperFactory(SearchModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public CatalogueMapper get() {
    return provideCatalogueMapper(module, shopItemMapperProvider.get());
  }

  public static SearchModule_ProvideCatalogueMapperFactory create(SearchModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new SearchModule_ProvideCatalogueMapperFactory(module, shopItemMapperProvider);
  }

  public static CatalogueMapper provideCatalogueMapper(SearchModule instance,
      ShopItemMapper shopItemMapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueMapper(shopItemMapper));
  }
}
