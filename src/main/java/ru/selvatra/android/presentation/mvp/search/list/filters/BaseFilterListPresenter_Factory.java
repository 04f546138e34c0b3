/*
 * Builds BaseFilterListPresenter instances for Dagger from three providers: a Context, the Rx
 * schedulers and the search interactor. create only stores the providers, so nothing is built yet.
 * Each get() then asks every provider once and passes the results, in constructor order, to a new
 * presenter.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class BaseFilterListPresenter_Factory implements Factory<BaseFilterListPresenter> {
  /**
   * Kept unresolved and read again on every get(), so no dependency is fetched before a presenter
   * is needed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ISearchInteractor> searchInteractorProvider;

  public BaseFilterListPresenter_Factory(Provider<Context> contextProvider,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISearchInteractor> searchInteractorProvider) {
    this.contextProvider = contextProvider;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.searchInteractorProvider = searchInteractorProvider;
  }

  @Override
  public BaseFilterListPresenter get() {
    // Every call yields a new presenter; whether the three dependencies are shared between
    // presenters is up to the providers.
    return new BaseFilterListPresenter(contextProvider.get(), rxSchedulersAbsProvider.get(), searchInteractorProvider.get());
  }

  public static BaseFilterListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISearchInteractor> searchInteractorProvider) {
    return new BaseFilterListPresenter_Factory(contextProvider, rxSchedulersAbsProvider, searchInteractorProvider);
  }

  /** Proxies {@link BaseFilterListPresenter#BaseFilterListPresenter} */
  public static BaseFilterListPresenter newInstance(Context context,
      RxSchedulersAbs rxSchedulersAbs, ISearchInteractor searchInteractor) {
    // Same construction as get(), but from dependencies the caller already holds, with no
    // providers involved.
    return new BaseFilterListPresenter(context, rxSchedulersAbs, searchInteractor);
  }
}
