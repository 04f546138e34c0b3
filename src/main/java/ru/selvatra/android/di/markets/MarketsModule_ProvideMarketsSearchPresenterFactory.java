/*
 * Builds MarketsSearchPresenter from schedulers, the interactor and the main MarketsPresenter. It
 * is the only factory here that takes a presenter as a dependency, so its get() resolves that
 * presenter too. Providers are resolved in the order schedulers, interactor, presenter. No result
 * is stored; the component caches it through DoubleCheck.
 */
package ru.selvatra.android.di.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.presentation.mvp.markets.MarketsPresenter;
import ru.selvatra.android.presentation.mvp.markets.MarketsSearchPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MarketsModule_ProvideMarketsSearchPresenterFactory implements Factory<MarketsSearchPresenter> {
  private final MarketsModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMarketsInteractor> marketsInteractorProvider;

  /**
   * The module reads getBoutiqueList from this presenter. Passing the component's cached provider
   * ties the search presenter to the same MarketsPresenter that MarketsFragment receives; an
   * uncached provider would build a separate MarketsPresenter for it.
   */
  private final Provider<MarketsPresenter> marketsPresenterProvider;

  public MarketsModule_ProvideMarketsSearchPresenterFactory(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider,
      Provider<MarketsPresenter> marketsPresenterProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.marketsInteractorProvider = marketsInteractorProvider;
    this.marketsPresenterProvider = marketsPresenterProvider;
  }

  @Override
  public MarketsSearchPresenter get() {
    // Each call resolves all three providers before the module runs, so a failure in any one of
    // them stops the presenter from being built.
    return provideMarketsSearchPresenter(module, rxSchedulersAbsProvider.get(), marketsInteractorProvider.get(), marketsPresenterProvider.get());
  }

  public static MarketsModule_ProvideMarketsSearchPresenterFactory create(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider,
      Provider<MarketsPresenter> marketsPresenterProvider) {
    return new MarketsModule_ProvideMarketsSearchPresenterFactory(module, rxSchedulersAbsProvider, marketsInteractorProvider, marketsPresenterProvider);
  }

  public static MarketsSearchPresenter provideMarketsSearchPresenter(MarketsModule instance,
      RxSchedulersAbs schedulers, IMarketsInteractor interactor, MarketsPresenter marketsPresenter) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsSearchPresenter(schedulers, interactor, marketsPresenter));
  }
}
