/*
 * Dagger factory for ICatalogueRepository that wires the API service, both mappers and Context
 * into CatalogueModule.provideCatalogueRepository. All four providers are resolved only inside
 * get(), in argument order, so the CatalogueMapper is requested before the ShopItemMapper handed
 * straight to the repository. Nothing is cached: each get() runs the module method again and
 * returns a new repository, which leaves per-component reuse to whatever wraps this factory.
 */
package ru.selvatra.android.di.catalogue;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;

public final class CatalogueModule_ProvideCatalogueRepositoryFactory
    implements Factory<ICatalogueRepository> {
  private final CatalogueModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without checking them, so a null one fails only when get() calls it.
   */
  public CatalogueModule_ProvideCatalogueRepositoryFactory(
      CatalogueModule module,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICatalogueRepository get() {
    // Calls each of the four providers once per get().
    return provideCatalogueRepository(
        module,
        apiServiceProvider.get(),
        catalogueMapperProvider.get(),
        shopItemMapperProvider.get(),
        contextProvider.get());
  }

  public static CatalogueModule_ProvideCatalogueRepositoryFactory create(
      CatalogueModule module,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider,
      Provider<Context> contextProvider) {
    return new CatalogueModule_ProvideCatalogueRepositoryFactory(
        module, apiServiceProvider, catalogueMapperProvider, shopItemMapperProvider, contextProvider);
  }

  /**
   * Static entry for values that are already resolved. A null result from the module method
   * becomes a NullPointerException.
   */
  public static ICatalogueRepository provideCatalogueRepository(
      CatalogueModule instance,
      IBoscoApiService apiService,
      CatalogueMapper catalogueMapper,
      ShopItemMapper shopItemMapper,
      Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCatalogueRepository(apiService, catalogueMapper, shopItemMapper, context));
  }
}
