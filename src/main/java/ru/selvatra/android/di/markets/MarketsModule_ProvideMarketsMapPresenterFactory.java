/*
 * Supplies MarketsMapPresenter by combining the module with scheduler and interactor providers. It
 * keeps the three references passed to create, and each get() resolves both providers and then
 * calls the module. No result is kept, so the component's DoubleCheck wrapper is what makes the
 * map presenter one per component.
 */
package ru.selvatra.android.di.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.presentation.mvp.markets.MarketsMapPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MarketsModule_ProvideMarketsMapPresenterFactory implements Factory<MarketsMapPresenter> {
  private final MarketsModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMarketsInteractor> marketsInteractorProvider;

  public MarketsModule_ProvideMarketsMapPresenterFactory(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.marketsInteractorProvider = marketsInteractorProvider;
  }

  @Override
  public MarketsMapPresenter get() {
    // If the interactor has not been built yet, this call builds it, and the repository with it,
    // through the component's cached providers.
    return provideMarketsMapPresenter(module, rxSchedulersAbsProvider.get(), marketsInteractorProvider.get());
  }

  public static MarketsModule_ProvideMarketsMapPresenterFactory create(MarketsModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMarketsInteractor> marketsInteractorProvider) {
    return new MarketsModule_ProvideMarketsMapPresenterFactory(module, rxSchedulersAbsProvider, marketsInteractorProvider);
  }

  public static MarketsMapPresenter provideMarketsMapPresenter(MarketsModule instance,
      RxSchedulersAbs schedulers, IMarketsInteractor interactor) {
    // The null check keeps the module from handing out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsMapPresenter(schedulers, interactor));
  }
}
