/*
 * Dagger factory for CatalogueMapper that resolves a ShopItemMapper from its provider on every get
 * and passes it to the module's provideCatalogueMapper. Construction stores only the module and
 * provider. A null result becomes a NullPointerException.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;

public final class ApplicationModule_ProvideCatalogueMapperFactory implements Factory<CatalogueMapper> {
  private final ApplicationModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  public ApplicationModule_ProvideCatalogueMapperFactory(ApplicationModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
  }

  @Override
  public CatalogueMapper get() {
    // The ShopItemMapper is fetched per call, so whether mappers share one instance depends on
    // that binding's scope.
    return provideCatalogueMapper(module, shopItemMapperProvider.get());
  }

  public static ApplicationModule_ProvideCatalogueMapperFactory create(ApplicationModule module,
      Provider<ShopItemMapper> shopItemMapperProvider) {
    return new ApplicationModule_ProvideCatalogueMapperFactory(module, shopItemMapperProvider);
  }

  public static CatalogueMapper provideCatalogueMapper(ApplicationModule instance,
      ShopItemMapper shopItemMapper) {
    // Null from the module method is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueMapper(shopItemMapper));
  }
}
