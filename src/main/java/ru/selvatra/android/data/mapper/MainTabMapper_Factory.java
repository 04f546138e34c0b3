/*
 * Dagger Factory that builds MainTabMapper from its two mapper providers. get() builds a new
 * MainTabMapper on every call, taking one instance from each provider. create wraps the providers
 * in a factory, and newInstance calls the constructor directly.
 */
package ru.selvatra.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTabMapper_Factory implements Factory<MainTabMapper> {
  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  public MainTabMapper_Factory(Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider) {
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
  }

  /**
   * Each call asks both providers again, so whether the mappers are shared depends on the
   * providers' scope.
   */
  @Override
  public MainTabMapper get() {
    return newInstance(shopItemMapperProvider.get(), catalogueMapperProvider.get());
  }

  public static MainTabMapper_Factory create(Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider) {
    return new MainTabMapper_Factory(shopItemMapperProvider, catalogueMapperProvider);
  }

  public static MainTabMapper newInstance(ShopItemMapper shopItemMapper,
      CatalogueMapper catalogueMapper) {
    return new MainTabMapper(shopItemMapper, catalogueMapper);
  }
}
