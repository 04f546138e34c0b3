/*
 * Adapts StylistModule.provideStylistMapper to a Factory. It fetches a ShopItemMapper from the
 * stored provider on each get and hands it to the module method, with a null check on the result.
 */
package ru.selvatra.android.di.stylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.StylistMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StylistModule_ProvideStylistMapperFactory implements Factory<StylistMapper> {
  private final StylistModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public StylistModule_ProvideStylistMapperFactory(StylistModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  // Creates a new StylistMapper per call unless the caller wraps this factory in DoubleCheck.
  @Override
  public StylistMapper get() {
    return provideStylistMapper(module, shopItemMapperProvider.get());
  }

  public static StylistModule_ProvideStylistMapperFactory create(StylistModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new StylistModule_ProvideStylistMapperFactory(module, shopItemMapperProvider);
  }

  // Throws NullPointerException when the module returns null.
  public static StylistMapper provideStylistMapper(StylistModule instance,
      ShopItemMapper shopItemMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideStylistMapper(shopItemMapper));
  }
}
