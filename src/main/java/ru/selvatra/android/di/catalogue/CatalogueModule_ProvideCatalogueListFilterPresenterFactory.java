/*
 * Dagger factory that builds CatalogueListFilterPresenter through
 * CatalogueModule.provideCatalogueListFilterPresenter. It holds the module and two providers and
 * pulls the schedulers and interactor only when get() runs. It caches nothing, so each get()
 * yields a new presenter.
 */
package ru.selvatra.android.di.catalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueListFilterPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CatalogueModule_ProvideCatalogueListFilterPresenterFactory
    implements Factory<CatalogueListFilterPresenter> {
  private final CatalogueModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICatalogueInteractor> catalogueInteractorProvider;

  public CatalogueModule_ProvideCatalogueListFilterPresenterFactory(
      CatalogueModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.catalogueInteractorProvider = catalogueInteractorProvider;
  }

  @Override
  public CatalogueListFilterPresenter get() {
    // Schedulers are fetched before the interactor, following argument order.
    return provideCatalogueListFilterPresenter(
        module, rxSchedulersAbsProvider.get(), catalogueInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, and it checks nothing, so a null provider fails only when get()
   * calls it.
   */
  public static CatalogueModule_ProvideCatalogueListFilterPresenterFactory
      create(
          CatalogueModule module,
          Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
          Provider<ICatalogueInteractor> catalogueInteractorProvider) {
    return new CatalogueModule_ProvideCatalogueListFilterPresenterFactory(
        module, rxSchedulersAbsProvider, catalogueInteractorProvider);
  }

  /**
   * Lets callers pass resolved instances directly. A null return from the module method raises
   * NullPointerException.
   */
  public static CatalogueListFilterPresenter provideCatalogueListFilterPresenter(
      CatalogueModule instance,
      RxSchedulersAbs rxSchedulersAbs,
      ICatalogueInteractor catalogueInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCatalogueListFilterPresenter(rxSchedulersAbs, catalogueInteractor));
  }
}
