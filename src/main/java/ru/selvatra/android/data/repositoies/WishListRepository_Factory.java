/*
 * Dagger factory for WishListRepository, whose constructor is marked @Inject. It holds providers
 * for the context, API service, ShopItemMapper and GlobalInfoUtil. get() takes one value from each
 * and passes them to newInstance. create builds the factory from the four providers.
 */
package ru.selvatra.android.data.repositoies;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class WishListRepository_Factory implements Factory<WishListRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public WishListRepository_Factory(
      Provider<Context> contextProvider,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public WishListRepository get() {
    // The arguments follow the constructor's parameter order: context, API service, mapper, global
    // info util. Each provider is asked again on every call.
    return newInstance(
        contextProvider.get(),
        apiServiceProvider.get(),
        shopItemMapperProvider.get(),
        globalInfoUtilProvider.get());
  }

  public static WishListRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new WishListRepository_Factory(
        contextProvider, apiServiceProvider, shopItemMapperProvider, globalInfoUtilProvider);
  }

  /**
   * Builds a repository directly from ready instances, without going through providers.
   */
  public static WishListRepository newInstance(
      Context context,
      IBoscoApiService apiService,
      ShopItemMapper shopItemMapper,
      GlobalInfoUtil globalInfoUtil) {
    return new WishListRepository(context, apiService, shopItemMapper, globalInfoUtil);
  }
}
