/*
 * Dagger factory that builds a ShopItemDetailRepository from an API service provider and a
 * ShopItemMapper provider. create wraps the two providers in a factory, and get() takes one value
 * from each provider and hands them to newInstance, which calls the repository constructor.
 */
package ru.selvatra.android.data.repositoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;

public final class ShopItemDetailRepository_Factory implements Factory<ShopItemDetailRepository> {
  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public ShopItemDetailRepository_Factory(Provider<IBoscoApiService> apiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public ShopItemDetailRepository get() {
    // Both providers are queried again on every get() call, so whether repositories share a
    // service or mapper depends on how those providers are scoped.
    return newInstance(apiServiceProvider.get(), shopItemMapperProvider.get());
  }

  public static ShopItemDetailRepository_Factory create(
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new ShopItemDetailRepository_Factory(apiServiceProvider, shopItemMapperProvider);
  }

  public static ShopItemDetailRepository newInstance(IBoscoApiService apiService,
      ShopItemMapper shopItemMapper) {
    return new ShopItemDetailRepository(apiService, shopItemMapper);
  }
}
