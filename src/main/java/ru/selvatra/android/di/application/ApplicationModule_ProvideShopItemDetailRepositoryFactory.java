/*
 * Dagger factory for the shop item detail repository, built from the same two inputs as the
 * profile repository: the IBoscoApiService and the ShopItemMapper. get() resolves both from their
 * providers and hands them to the module's provideShopItemDetailRepository through the static
 * method. That method throws a NullPointerException if the module returns null.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.shop_item.IShopItemDetailRepository;

public final class ApplicationModule_ProvideShopItemDetailRepositoryFactory implements Factory<IShopItemDetailRepository> {
  private final ApplicationModule module;

  /**
   * Resolved only inside get(), and each call asks the provider again.
   */
  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public ApplicationModule_ProvideShopItemDetailRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public IShopItemDetailRepository get() {
    return provideShopItemDetailRepository(module, assistantApiServiceProvider.get(), shopItemMapperProvider.get());
  }

  public static ApplicationModule_ProvideShopItemDetailRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new ApplicationModule_ProvideShopItemDetailRepositoryFactory(module, assistantApiServiceProvider, shopItemMapperProvider);
  }

  public static IShopItemDetailRepository provideShopItemDetailRepository(ApplicationModule instance,
      IBoscoApiService assistantApiService, ShopItemMapper shopItemMapper) {
    // Returns the module's result unchanged once it is known to be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopItemDetailRepository(assistantApiService, shopItemMapper));
  }
}
