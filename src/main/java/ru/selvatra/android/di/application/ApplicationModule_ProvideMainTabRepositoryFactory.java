/*
 * Builds the IMainTabRepository from an IBoscoApiService and four mappers: MainTabMapper,
 * ShopItemMapper, CollectionMapper and DeliveryMapper. Each is resolved from its own provider and
 * passed to ApplicationModule.provideMainTabRepository. Every get resolves all five again and
 * calls the module once, with no repository kept in the factory. The static method accepts the
 * five values already resolved, in the same order, for callers that skip the providers.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CollectionMapper;
import ru.selvatra.android.data.mapper.DeliveryMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.main.IMainTabRepository;

public final class ApplicationModule_ProvideMainTabRepositoryFactory implements Factory<IMainTabRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the IBoscoApiService passed first to the module method.
   */
  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  /**
   * Supplies a MainTabMapper directly. The DeliveryMapper binding may also need one, as
   * ApplicationModule_ProvideDeliveryMapperFactory does.
   */
  private final Provider<MainTabMapper> mainTabMapperProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<CollectionMapper> collectionMapperProvider;

  /**
   * Supplies the DeliveryMapper, the last argument to the module method.
   */
  private final Provider<DeliveryMapper> deliveryMapperProvider;

  /**
   * Stores the six references only; no provider is invoked until get.
   */
  public ApplicationModule_ProvideMainTabRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<MainTabMapper> mainTabMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CollectionMapper> collectionMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider) {
    this.module = module;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
    this.mainTabMapperProvider = mainTabMapperProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.collectionMapperProvider = collectionMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
  }

  @Override
  public IMainTabRepository get() {
    // Providers run left to right: API service, then MainTabMapper, ShopItemMapper,
    // CollectionMapper and finally DeliveryMapper. If deliveryMapperProvider is wired to
    // ApplicationModule_ProvideDeliveryMapperFactory, one get asks for a MainTabMapper twice, once
    // here and once inside that factory. Unless the MainTabMapper binding is scoped, the
    // repository and its DeliveryMapper then hold two different MainTabMapper instances.
    return provideMainTabRepository(module, assistantApiServiceProvider.get(), mainTabMapperProvider.get(), shopItemMapperProvider.get(), collectionMapperProvider.get(), deliveryMapperProvider.get());
  }

  public static ApplicationModule_ProvideMainTabRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<MainTabMapper> mainTabMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CollectionMapper> collectionMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider) {
    return new ApplicationModule_ProvideMainTabRepositoryFactory(module, assistantApiServiceProvider, mainTabMapperProvider, shopItemMapperProvider, collectionMapperProvider, deliveryMapperProvider);
  }

  public static IMainTabRepository provideMainTabRepository(ApplicationModule instance,
      IBoscoApiService assistantApiService, MainTabMapper mainTabMapper,
      ShopItemMapper shopItemMapper, CollectionMapper collectionMapper,
      DeliveryMapper deliveryMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainTabRepository(assistantApiService, mainTabMapper, shopItemMapper, collectionMapper, deliveryMapper));
  }
}
