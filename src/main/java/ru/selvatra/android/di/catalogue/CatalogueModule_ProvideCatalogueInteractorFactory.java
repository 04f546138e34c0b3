/*
 * Dagger factory that produces ICatalogueInteractor by calling
 * CatalogueModule.provideCatalogueInteractor. It stores the providers at construction and queries
 * them only inside get(), so dependencies are resolved anew on each call. It keeps no instance, so
 * every get() returns a new interactor.
 */
package ru.selvatra.android.di.catalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class CatalogueModule_ProvideCatalogueInteractorFactory
    implements Factory<ICatalogueInteractor> {
  private final CatalogueModule module;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<ICatalogueRepository> catalogueRepositoryProvider;

  public CatalogueModule_ProvideCatalogueInteractorFactory(
      CatalogueModule module,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<ICatalogueRepository> catalogueRepositoryProvider) {
    this.module = module;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
  }

  @Override
  public ICatalogueInteractor get() {
    // Java evaluates arguments left to right, so GlobalInfoUtil is fetched before the repository.
    return provideCatalogueInteractor(
        module, globalInfoUtilProvider.get(), catalogueRepositoryProvider.get());
  }

  /**
   * Same result as the constructor; nothing is validated here.
   */
  public static CatalogueModule_ProvideCatalogueInteractorFactory create(
      CatalogueModule module,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<ICatalogueRepository> catalogueRepositoryProvider) {
    return new CatalogueModule_ProvideCatalogueInteractorFactory(
        module, globalInfoUtilProvider, catalogueRepositoryProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static ICatalogueInteractor provideCatalogueInteractor(
      CatalogueModule instance,
      GlobalInfoUtil globalInfoUtil,
      ICatalogueRepository catalogueRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCatalogueInteractor(globalInfoUtil, catalogueRepository));
  }
}
