/*
 * Supplies SearchPresenter instances to Dagger. The factory keeps one Provider for each
 * constructor argument. Each get() call asks every provider for a value, in the order schedulers,
 * search interactor, network checker, context, and passes them to newInstance. newInstance is the
 * one place that calls the SearchPresenter constructor, so a change to that constructor's
 * parameters has to be mirrored in the fields, the constructor, create and newInstance here.
 */
package ru.selvatra.android.presentation.mvp.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.NetworkChecker;
import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SearchPresenter_Factory
  implements Factory<SearchPresenter>
{
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;
  private final Provider<ISearchInteractor> searchInteractorProvider;
  private final Provider<NetworkChecker> networkCheckerProvider;
  private final Provider<Context> contextProvider;

  public SearchPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<ISearchInteractor> searchInteractorProvider, Provider<NetworkChecker> networkCheckerProvider, Provider<Context> contextProvider)
  {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter on every call. Whether the dependencies are shared between presenters
   * is decided by the providers, not here.
   */
  public SearchPresenter get()
  {
    return newInstance(this.rxSchedulersAbsProvider.get(), this.searchInteractorProvider.get(), this.networkCheckerProvider.get(), this.contextProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, so callers can obtain the factory without
   * naming the constructor.
   */
  public static SearchPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<ISearchInteractor> searchInteractorProvider, Provider<NetworkChecker> networkCheckerProvider, Provider<Context> contextProvider)
  {
    return new SearchPresenter_Factory(rxSchedulersAbsProvider, searchInteractorProvider, networkCheckerProvider, contextProvider);
  }

  /**
   * The arguments are passed positionally, so their order must match the SearchPresenter
   * constructor exactly.
   */
  public static SearchPresenter newInstance(RxSchedulersAbs rxSchedulersAbs, ISearchInteractor searchInteractor, NetworkChecker networkChecker, Context context)
  {
    return new SearchPresenter(rxSchedulersAbs, searchInteractor, networkChecker, context);
  }
}
