/*
 * Builds a MarketsBrandsFilterPresenter from a module instance and providers for schedulers and
 * the interactor. The factory caches nothing: each get() pulls both dependencies and calls the
 * module again. A single instance per component comes only from the caller wrapping the factory,
 * as DaggerMarketsComponent does with DoubleCheck.
 */
package ru.selvatra.android.di.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.presentation.mvp.markets.MarketsBrandsFilterPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MarketsModule_ProvideMarketsBrandsFilterPresenterFactory implements Factory<MarketsBrandsFilterPresenter> {
  private final MarketsModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMarketsInteractor> marketsInteractorProvider;

  public MarketsModule_ProvideMarketsBrandsFilterPresenterFactory(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.marketsInteractorProvider = marketsInteractorProvider;
  }

  @Override
  public MarketsBrandsFilterPresenter get() {
    // Dependencies are resolved at call time, not at construction, so this works whether or not
    // the given providers cache.
    return provideMarketsBrandsFilterPresenter(module, rxSchedulersAbsProvider.get(), marketsInteractorProvider.get());
  }

  public static MarketsModule_ProvideMarketsBrandsFilterPresenterFactory create(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider) {
    return new MarketsModule_ProvideMarketsBrandsFilterPresenterFactory(module, rxSchedulersAbsProvider, marketsInteractorProvider);
  }

  /**
   * Static entry point usable without a factory instance; throws NullPointerException if the
   * module method returns null.
   */
  public static MarketsBrandsFilterPresenter provideMarketsBrandsFilterPresenter(MarketsModule instance,
      RxSchedulersAbs schedulers, IMarketsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsBrandsFilterPresenter(schedulers, interactor));
  }
}
