/*
 * Dagger factory for ICatalogueRepository built from four providers: the API service,
 * CatalogueMapper, ShopItemMapper and Context. Each get resolves them in that order and passes
 * them to the module's provideCatalogueRepository. The result is null-checked. The CatalogueMapper
 * binding is itself built from a ShopItemMapper. One get can therefore request ShopItemMapper
 * twice, once inside the CatalogueMapper chain and once directly.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;

public final class ApplicationModule_ProvideCatalogueRepositoryFactory implements Factory<ICatalogueRepository> {
  private final ApplicationModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  private final Provider<ShopItemMapper> shopItemMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps providers rather than instances so no dependency is built until a repository is
   * requested.
   */
  public ApplicationModule_ProvideCatalogueRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
    this.shopItemMapperProvider = shopItemMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICatalogueRepository get() {
    // With an unscoped ShopItemMapper, this call would produce two separate mapper objects: one
    // held by the CatalogueMapper and one passed directly.
    return provideCatalogueRepository(module, apiServiceProvider.get(), catalogueMapperProvider.get(), shopItemMapperProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideCatalogueRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> apiServiceProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<ShopItemMapper> shopItemMapperProvider, Provider<Context> contextProvider) {
    // Static counterpart of the constructor used when the component wires this factory.
    return new ApplicationModule_ProvideCatalogueRepositoryFactory(module, apiServiceProvider, catalogueMapperProvider, shopItemMapperProvider, contextProvider);
  }

  public static ICatalogueRepository provideCatalogueRepository(ApplicationModule instance,
      IBoscoApiService apiService, CatalogueMapper catalogueMapper,
      ShopItemMapper shopItemMapper, Context context) {
    // A null repository from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueRepository(apiService, catalogueMapper, shopItemMapper, context));
  }
}
