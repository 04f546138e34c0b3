/*
 * Supplies IWishListRepository from four dependencies: a Context, the API service, GlobalInfoUtil
 * and ShopItemMapper. It passes them to ApplicationModule.provideWishListRepository. The
 * constructor and create only store the providers. get resolves all four providers on every call,
 * in declaration order, and caches nothing. The static provideWishListRepository performs the same
 * module call and null check for callers that already hold the values.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.wish_list.IWishListRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvideWishListRepositoryFactory implements Factory<IWishListRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBoscoApiService> apiServiceProvider;

  /**
   * Also passed to the splash presenter through its own factory; here it is read on every get.
   */
  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Same mapper type that the subscribe-item mapper factory consumes; it is resolved anew on each
   * call.
   */
  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public ApplicationModule_ProvideWishListRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IBoscoApiService> apiServiceProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public IWishListRepository get() {
    // Java's left-to-right argument evaluation queries context, API service, global info and
    // mapper in that order. If any of them throws, the rest are skipped and the module is never
    // called.
    return provideWishListRepository(module, contextProvider.get(), apiServiceProvider.get(), globalInfoUtilProvider.get(), shopItemMapperProvider.get());
  }

  public static ApplicationModule_ProvideWishListRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IBoscoApiService> apiServiceProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new ApplicationModule_ProvideWishListRepositoryFactory(module, contextProvider, apiServiceProvider, globalInfoUtilProvider, shopItemMapperProvider);
  }

  public static IWishListRepository provideWishListRepository(ApplicationModule instance,
      Context context, IBoscoApiService apiService, GlobalInfoUtil globalInfoUtil,
      ShopItemMapper shopItemMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListRepository(context, apiService, globalInfoUtil, shopItemMapper));
  }
}
