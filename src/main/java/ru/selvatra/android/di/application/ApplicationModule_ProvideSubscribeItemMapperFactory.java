/*
 * Supplies SubscribeItemMapper by passing the ShopItemMapper from its provider into
 * ApplicationModule.provideSubscribeItemMapper. The shop-item mapper is resolved anew on each get,
 * and nothing is cached here.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.SubscribeItemMapper;

public final class ApplicationModule_ProvideSubscribeItemMapperFactory implements Factory<SubscribeItemMapper> {
  private final ApplicationModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public ApplicationModule_ProvideSubscribeItemMapperFactory(ApplicationModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public SubscribeItemMapper get() {
    // Whether the result shares one ShopItemMapper across calls depends on the binding behind the
    // provider.
    return provideSubscribeItemMapper(module, shopItemMapperProvider.get());
  }

  public static ApplicationModule_ProvideSubscribeItemMapperFactory create(
      ApplicationModule module, Provider<ShopItemMapper> shopItemMapperProvider) {
    return new ApplicationModule_ProvideSubscribeItemMapperFactory(module, shopItemMapperProvider);
  }

  public static SubscribeItemMapper provideSubscribeItemMapper(ApplicationModule instance,
      ShopItemMapper shopItemMapper) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeItemMapper(shopItemMapper));
  }
}
