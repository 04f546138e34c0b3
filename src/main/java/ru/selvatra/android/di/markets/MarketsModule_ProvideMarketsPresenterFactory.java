/*
 * Produces MarketsPresenter from schedulers and the interactor through the module. get() resolves
 * both providers on every call and passes them to the static helper, leaving caching to the
 * caller. The component wraps this factory and gives the same wrapped provider to the search
 * presenter factory, so both paths see one instance.
 */
package ru.selvatra.android.di.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.presentation.mvp.markets.MarketsPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MarketsModule_ProvideMarketsPresenterFactory implements Factory<MarketsPresenter> {
  private final MarketsModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMarketsInteractor> marketsInteractorProvider;

  public MarketsModule_ProvideMarketsPresenterFactory(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.marketsInteractorProvider = marketsInteractorProvider;
  }

  @Override
  public MarketsPresenter get() {
    return provideMarketsPresenter(module, rxSchedulersAbsProvider.get(), marketsInteractorProvider.get());
  }

  public static MarketsModule_ProvideMarketsPresenterFactory create(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider) {
    return new MarketsModule_ProvideMarketsPresenterFactory(module, rxSchedulersAbsProvider, marketsInteractorProvider);
  }

  /**
   * Throws NullPointerException if provideMarketsPresenter returns null.
   */
  public static MarketsPresenter provideMarketsPresenter(MarketsModule instance,
      RxSchedulersAbs schedulers, IMarketsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsPresenter(schedulers, interactor));
  }
}
