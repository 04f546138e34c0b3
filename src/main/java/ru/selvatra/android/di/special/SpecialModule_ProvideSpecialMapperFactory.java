/*
 * Adapts SpecialModule.provideSpecialMapper to a Dagger Factory: each get pulls a CatalogueMapper
 * and a ShopItemMapper from the held providers and passes them to the module method. The module
 * method also builds a StylistMapper, so every uncached get yields a fresh one.
 */
package ru.selvatra.android.di.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.SpecialMapper;

public final class SpecialModule_ProvideSpecialMapperFactory implements Factory<SpecialMapper> {
  private final SpecialModule module;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public SpecialModule_ProvideSpecialMapperFactory(SpecialModule module,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.catalogueMapperProvider = catalogueMapperProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public SpecialMapper get() {
    // Both providers are asked on each call, the catalogue mapper first. In this component the
    // catalogue mapper's own factory also asks the shared ShopItemMapper provider.
    return provideSpecialMapper(module, catalogueMapperProvider.get(), shopItemMapperProvider.get());
  }

  /**
   * Takes providers, not instances, so nothing is built until get runs.
   */
  public static SpecialModule_ProvideSpecialMapperFactory create(SpecialModule module,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new SpecialModule_ProvideSpecialMapperFactory(module, catalogueMapperProvider, shopItemMapperProvider);
  }

  public static SpecialMapper provideSpecialMapper(SpecialModule instance,
      CatalogueMapper catalogueMapper, ShopItemMapper shopItemMapper) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialMapper(catalogueMapper, shopItemMapper));
  }
}
