/*
 * Dagger factory for ICartRepository that combines four providers: the API service,
 * GlobalInfoUtil, ShopItemMapper and Context. Each get resolves them in that order and passes them
 * to the module's provideCartRepository. The result is rejected if null. The factory caches
 * nothing, so each get yields whatever the module method returns for freshly resolved
 * dependencies.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.cart.ICartRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvideCartRepositoryFactory implements Factory<ICartRepository> {
  private final ApplicationModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores only providers, so constructing this factory does not create the API service, mapper or
   * context.
   */
  public ApplicationModule_ProvideCartRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<ShopItemMapper> shopItemMapperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICartRepository get() {
    // Four provider lookups happen per call, in parameter order; an exception from one stops the
    // rest and the module call.
    return provideCartRepository(module, apiServiceProvider.get(), globalInfoUtilProvider.get(), shopItemMapperProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideCartRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<ShopItemMapper> shopItemMapperProvider, Provider<Context> contextProvider) {
    // Static counterpart of the constructor through which the component wires this factory.
    return new ApplicationModule_ProvideCartRepositoryFactory(module, apiServiceProvider, globalInfoUtilProvider, shopItemMapperProvider, contextProvider);
  }

  /**
   * Lets component code call the module directly when it already holds the four dependencies.
   */
  public static ICartRepository provideCartRepository(ApplicationModule instance,
      IBoscoApiService apiService, GlobalInfoUtil globalInfoUtil, ShopItemMapper shopItemMapper,
      Context context) {
    // Throws NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(apiService, globalInfoUtil, shopItemMapper, context));
  }
}
