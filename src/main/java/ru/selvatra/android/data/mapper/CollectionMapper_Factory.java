/*
 * Supplies CollectionMapper instances for Dagger. Each get() call asks both providers for a
 * ShopItemMapper and a CatalogueMapper, then builds a new mapper through newInstance. The factory
 * caches nothing, so whether the dependencies are shared depends on how the providers are scoped.
 */
package ru.selvatra.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionMapper_Factory implements Factory<CollectionMapper> {
  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  public CollectionMapper_Factory(Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider) {
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
  }

  @Override
  public CollectionMapper get() {
    return newInstance(shopItemMapperProvider.get(), catalogueMapperProvider.get());
  }

  /**
   * Only wraps the given providers; no provider is asked for a value until get() is called.
   */
  public static CollectionMapper_Factory create(
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider) {
    return new CollectionMapper_Factory(shopItemMapperProvider, catalogueMapperProvider);
  }

  public static CollectionMapper newInstance(ShopItemMapper shopItemMapper,
      CatalogueMapper catalogueMapper) {
    return new CollectionMapper(shopItemMapper, catalogueMapper);
  }
}
