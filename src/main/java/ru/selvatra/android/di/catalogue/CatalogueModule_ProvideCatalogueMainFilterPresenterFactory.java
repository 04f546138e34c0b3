/*
 * Dagger factory for CatalogueMainFilterPresenter, delegating to
 * CatalogueModule.provideCatalogueMainFilterPresenter. It keeps the module plus providers for
 * schedulers and interactor and resolves both at each get(). No result is retained, so every call
 * constructs a separate presenter.
 */
package ru.selvatra.android.di.catalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueMainFilterPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CatalogueModule_ProvideCatalogueMainFilterPresenterFactory
    implements Factory<CatalogueMainFilterPresenter> {
  private final CatalogueModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICatalogueInteractor> catalogueInteractorProvider;

  public CatalogueModule_ProvideCatalogueMainFilterPresenterFactory(
      CatalogueModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.catalogueInteractorProvider = catalogueInteractorProvider;
  }

  @Override
  public CatalogueMainFilterPresenter get() {
    // Both providers are called once per get(), in argument order.
    return provideCatalogueMainFilterPresenter(
        module, rxSchedulersAbsProvider.get(), catalogueInteractorProvider.get());
  }

  /**
   * Static twin of the constructor; a null argument surfaces later, inside get().
   */
  public static CatalogueModule_ProvideCatalogueMainFilterPresenterFactory
      create(
          CatalogueModule module,
          Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
          Provider<ICatalogueInteractor> catalogueInteractorProvider) {
    return new CatalogueModule_ProvideCatalogueMainFilterPresenterFactory(
        module, rxSchedulersAbsProvider, catalogueInteractorProvider);
  }

  /**
   * Skips the providers for callers with ready instances. A null from the module method triggers
   * NullPointerException.
   */
  public static CatalogueMainFilterPresenter provideCatalogueMainFilterPresenter(
      CatalogueModule instance,
      RxSchedulersAbs rxSchedulersAbs,
      ICatalogueInteractor catalogueInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCatalogueMainFilterPresenter(rxSchedulersAbs, catalogueInteractor));
  }
}
