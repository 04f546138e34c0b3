/*
 * Adapts StylistModule.provideStylistRepository to a Factory. Three providers supply the API
 * service, the stylist mapper and the cart mapper. Each get fetches all three and passes them, in
 * that order, to the module method.
 */
package ru.selvatra.android.di.stylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CartMapper;
import ru.selvatra.android.data.mapper.StylistMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.stylist.IStylistRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StylistModule_ProvideStylistRepositoryFactory implements Factory<IStylistRepository> {
  private final StylistModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<StylistMapper> stylistMapperProvider;

  private final Provider<CartMapper> cartMapperProvider;

  public StylistModule_ProvideStylistRepositoryFactory(StylistModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<StylistMapper> stylistMapperProvider,
      Provider<CartMapper> cartMapperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.stylistMapperProvider = stylistMapperProvider;
    this.cartMapperProvider = cartMapperProvider;
  }

  // All three dependencies are requested from their providers on each call. When those providers
  // are scoped wrappers, every repository built here receives the same shared mapper instances.
  @Override
  public IStylistRepository get() {
    return provideStylistRepository(module, apiServiceProvider.get(), stylistMapperProvider.get(), cartMapperProvider.get());
  }

  // Only stores the arguments; no provider is called until get runs, so creating the factory
  // builds no dependencies.
  public static StylistModule_ProvideStylistRepositoryFactory create(StylistModule module,
      Provider<IBoscoApiService> apiServiceProvider, Provider<StylistMapper> stylistMapperProvider,
      Provider<CartMapper> cartMapperProvider) {
    return new StylistModule_ProvideStylistRepositoryFactory(module, apiServiceProvider, stylistMapperProvider, cartMapperProvider);
  }

  // Rejects a null repository from the module with a NullPointerException.
  public static IStylistRepository provideStylistRepository(StylistModule instance,
      IBoscoApiService apiService, StylistMapper stylistMapper, CartMapper cartMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideStylistRepository(apiService, stylistMapper, cartMapper));
  }
}
