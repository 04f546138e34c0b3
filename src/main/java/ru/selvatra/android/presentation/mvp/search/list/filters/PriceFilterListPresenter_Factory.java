/*
 * Creates PriceFilterListPresenter instances by resolving three providers, a Context, the Rx
 * schedulers and the search interactor, and passing them to the presenter constructor. create only
 * wraps the providers; the actual lookups happen on each get(), so every call produces a separate
 * presenter.
 */
package ru.selvatra.android.presentation.mvp.search.list.filters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class PriceFilterListPresenter_Factory implements Factory<PriceFilterListPresenter> {
  /**
   * Held as providers, not values, so lookups are deferred to get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ISearchInteractor> searchInteractorProvider;

  public PriceFilterListPresenter_Factory(Provider<Context> contextProvider,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISearchInteractor> searchInteractorProvider) {
    this.contextProvider = contextProvider;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.searchInteractorProvider = searchInteractorProvider;
  }

  @Override
  public PriceFilterListPresenter get() {
    // Each provider is asked once per call, left to right, and a new presenter is returned every
    // time.
    return new PriceFilterListPresenter(contextProvider.get(), rxSchedulersAbsProvider.get(), searchInteractorProvider.get());
  }

  public static PriceFilterListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISearchInteractor> searchInteractorProvider) {
    // No dependency is requested here; construction waits for get().
    return new PriceFilterListPresenter_Factory(contextProvider, rxSchedulersAbsProvider, searchInteractorProvider);
  }

  /** Proxies {@link PriceFilterListPresenter#PriceFilterListPresenter} */
  public static PriceFilterListPresenter newInstance(Context context,
      RxSchedulersAbs rxSchedulersAbs, ISearchInteractor searchInteractor) {
    // For callers that already hold the three dependencies and need no providers.
    return new PriceFilterListPresenter(context, rxSchedulersAbs, searchInteractor);
  }
}
