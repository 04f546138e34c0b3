/*
 * Adapts StylistModule.provideCartMapper to Dagger's Factory interface. It holds the module and a
 * ShopItemMapper provider, and calls the module method on each get, rejecting a null result.
 */
package ru.selvatra.android.di.stylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CartMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StylistModule_ProvideCartMapperFactory implements Factory<CartMapper> {
  private final StylistModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public StylistModule_ProvideCartMapperFactory(StylistModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  // Builds a new CartMapper on every call; a single shared instance comes only from a DoubleCheck
  // wrapper around this factory.
  @Override
  public CartMapper get() {
    return provideCartMapper(module, shopItemMapperProvider.get());
  }

  public static StylistModule_ProvideCartMapperFactory create(StylistModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new StylistModule_ProvideCartMapperFactory(module, shopItemMapperProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static CartMapper provideCartMapper(StylistModule instance,
      ShopItemMapper shopItemMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartMapper(shopItemMapper));
  }
}
