/*
 * Combines a ShopItemMapper and a CatalogueMapper, each resolved from its own provider, into a
 * MainTabMapper via ApplicationModule.provideMainTabMapper. Both inputs are fetched on every get
 * and the factory stores no mapper. Because DeliveryMapper and the main tab repository also take a
 * MainTabMapper, how many MainTabMapper objects exist depends on the scoping of this binding.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;

public final class ApplicationModule_ProvideMainTabMapperFactory implements Factory<MainTabMapper> {
  private final ApplicationModule module;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  public ApplicationModule_ProvideMainTabMapperFactory(ApplicationModule module,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider) {
    this.module = module;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
  }

  @Override
  public MainTabMapper get() {
    // ShopItemMapper is resolved before CatalogueMapper because Java evaluates arguments left to
    // right. A failure in the first provider skips the second.
    return provideMainTabMapper(module, shopItemMapperProvider.get(), catalogueMapperProvider.get());
  }

  public static ApplicationModule_ProvideMainTabMapperFactory create(ApplicationModule module,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider) {
    return new ApplicationModule_ProvideMainTabMapperFactory(module, shopItemMapperProvider, catalogueMapperProvider);
  }

  public static MainTabMapper provideMainTabMapper(ApplicationModule instance,
      ShopItemMapper shopItemMapper, CatalogueMapper catalogueMapper) {
    // A null mapper from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMainTabMapper(shopItemMapper, catalogueMapper));
  }
}
