/*
 * Builds `MainTabRepository` instances for Dagger from five `Provider`s, one for each constructor
 * argument. `create` wraps the providers in a factory. `get` then asks each provider for a value
 * at call time, in constructor order, and passes the values to `newInstance`, which calls the
 * constructor directly. Each `get` call produces a new repository. Whether the mappers and the
 * service inside it are shared or fresh depends on how the providers are bound, not on this class.
 */
package ru.selvatra.android.data.repositoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CollectionMapper;
import ru.selvatra.android.data.mapper.DeliveryMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;

public final class MainTabRepository_Factory implements Factory<MainTabRepository> {
  /**
   * The providers are held for the factory's lifetime and are only resolved inside `get`.
   */
  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<MainTabMapper> mainTabMapperProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<CollectionMapper> collectionMapperProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  public MainTabRepository_Factory(Provider<IBoscoApiService> apiServiceProvider,
      Provider<MainTabMapper> mainTabMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CollectionMapper> collectionMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mainTabMapperProvider = mainTabMapperProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.collectionMapperProvider = collectionMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
  }

  /**
   * Resolves all five providers on every call, so a repository is never reused between calls.
   */
  @Override
  public MainTabRepository get() {
    return newInstance(apiServiceProvider.get(), mainTabMapperProvider.get(), shopItemMapperProvider.get(), collectionMapperProvider.get(), deliveryMapperProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving any of them.
   */
  public static MainTabRepository_Factory create(Provider<IBoscoApiService> apiServiceProvider,
      Provider<MainTabMapper> mainTabMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CollectionMapper> collectionMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider) {
    return new MainTabRepository_Factory(apiServiceProvider, mainTabMapperProvider, shopItemMapperProvider, collectionMapperProvider, deliveryMapperProvider);
  }

  /**
   * Builds a repository from ready values, so it can be used without any providers.
   */
  public static MainTabRepository newInstance(IBoscoApiService apiService, MainTabMapper mainTabMapper,
      ShopItemMapper shopItemMapper, CollectionMapper collectionMapper,
      DeliveryMapper deliveryMapper) {
    return new MainTabRepository(apiService, mainTabMapper, shopItemMapper, collectionMapper, deliveryMapper);
  }
}
