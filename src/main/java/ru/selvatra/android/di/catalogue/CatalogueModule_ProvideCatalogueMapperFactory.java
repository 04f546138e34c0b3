/*
 * Dagger factory that builds CatalogueMapper from the module and a ShopItemMapper provider. get()
 * fetches the ShopItemMapper at call time and passes it to provideCatalogueMapper. It caches
 * nothing, so the once-per-component reuse that @CatalogueScope asks for must come from whatever
 * wraps this factory.
 */
package ru.selvatra.android.di.catalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;

public final class CatalogueModule_ProvideCatalogueMapperFactory
    implements Factory<CatalogueMapper> {
  private final CatalogueModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public CatalogueModule_ProvideCatalogueMapperFactory(
      CatalogueModule module, Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public CatalogueMapper get() {
    return provideCatalogueMapper(module, shopItemMapperProvider.get());
  }

  public static CatalogueModule_ProvideCatalogueMapperFactory create(
      CatalogueModule module, Provider<ShopItemMapper> shopItemMapperProvider) {
    return new CatalogueModule_ProvideCatalogueMapperFactory(module, shopItemMapperProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null instead of a mapper.
   */
  public static CatalogueMapper provideCatalogueMapper(
      CatalogueModule instance, ShopItemMapper shopItemMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueMapper(shopItemMapper));
  }
}
