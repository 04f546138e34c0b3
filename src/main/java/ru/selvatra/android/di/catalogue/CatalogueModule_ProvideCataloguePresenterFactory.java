/*
 * Dagger factory for CataloguePresenter, the scoped presenter in CatalogueModule. It stores the
 * module and providers for schedulers, interactor and GlobalInfoUtil. On each get() it resolves
 * all three and passes them to provideCataloguePresenter. Because it holds no instance, each get()
 * builds a new presenter, so sharing one per component relies on a caching wrapper around this
 * factory.
 */
package ru.selvatra.android.di.catalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.presentation.mvp.catalogue.CataloguePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CatalogueModule_ProvideCataloguePresenterFactory
    implements Factory<CataloguePresenter> {
  private final CatalogueModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICatalogueInteractor> catalogueInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public CatalogueModule_ProvideCataloguePresenterFactory(
      CatalogueModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.catalogueInteractorProvider = catalogueInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public CataloguePresenter get() {
    // Each call draws a new value from every provider, so an unscoped interactor binding gives
    // each new presenter its own interactor.
    return provideCataloguePresenter(
        module,
        rxSchedulersAbsProvider.get(),
        catalogueInteractorProvider.get(),
        globalInfoUtilProvider.get());
  }

  /**
   * Mirrors the constructor; no argument is checked here.
   */
  public static CatalogueModule_ProvideCataloguePresenterFactory create(
      CatalogueModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new CatalogueModule_ProvideCataloguePresenterFactory(
        module, rxSchedulersAbsProvider, catalogueInteractorProvider, globalInfoUtilProvider);
  }

  /**
   * Bypasses the providers. checkNotNullFromProvides rejects a null result from the module with
   * NullPointerException.
   */
  public static CataloguePresenter provideCataloguePresenter(
      CatalogueModule instance,
      RxSchedulersAbs rxSchedulersAbs,
      ICatalogueInteractor catalogueInteractor,
      GlobalInfoUtil globalInfoUtil) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCataloguePresenter(rxSchedulersAbs, catalogueInteractor, globalInfoUtil));
  }
}
