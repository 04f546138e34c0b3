/*
 * Adapts SpecialModule.provideCatalogueMapper to a Dagger Factory: get pulls a ShopItemMapper from
 * the held provider and passes it to the module method each time it is called.
 */
package ru.selvatra.android.di.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;

public final class SpecialModule_ProvideCatalogueMapperFactory implements Factory<CatalogueMapper> {
  private final SpecialModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public SpecialModule_ProvideCatalogueMapperFactory(SpecialModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public CatalogueMapper get() {
    // Nothing is cached here; the component wraps this factory in DoubleCheck to keep one mapper.
    return provideCatalogueMapper(module, shopItemMapperProvider.get());
  }

  public static SpecialModule_ProvideCatalogueMapperFactory create(SpecialModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new SpecialModule_ProvideCatalogueMapperFactory(module, shopItemMapperProvider);
  }

  public static CatalogueMapper provideCatalogueMapper(SpecialModule instance,
      ShopItemMapper shopItemMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueMapper(shopItemMapper));
  }
}
