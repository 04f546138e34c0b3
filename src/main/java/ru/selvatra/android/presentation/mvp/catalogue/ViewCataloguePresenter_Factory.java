/*
 * Dagger factory that builds a ViewCataloguePresenter from three providers: the scheduler
 * abstraction, the catalogue interactor and the global info helper. The providers are captured
 * once at construction. Each call to get() pulls a value from every provider and passes them to
 * newInstance, so every call returns a new presenter.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ViewCataloguePresenter_Factory implements Factory<ViewCataloguePresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICatalogueInteractor> catalogueInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public ViewCataloguePresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.catalogueInteractorProvider = catalogueInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public ViewCataloguePresenter get() {
    // Providers are read in constructor parameter order, and only at this call, so a provider that
    // returns a fresh object gives each presenter its own dependencies.
    return newInstance(rxSchedulersAbsProvider.get(), catalogueInteractorProvider.get(), globalInfoUtilProvider.get());
  }

  public static ViewCataloguePresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new ViewCataloguePresenter_Factory(rxSchedulersAbsProvider, catalogueInteractorProvider, globalInfoUtilProvider);
  }

  /**
   * Static path that builds a presenter from ready values without going through providers.
   */
  public static ViewCataloguePresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ICatalogueInteractor catalogueInteractor, GlobalInfoUtil globalInfoUtil) {
    return new ViewCataloguePresenter(rxSchedulersAbs, catalogueInteractor, globalInfoUtil);
  }
}
