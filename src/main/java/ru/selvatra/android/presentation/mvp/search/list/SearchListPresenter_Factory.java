/*
 * Supplies SearchListPresenter instances to Dagger. It stores one Provider per constructor
 * argument. On each get() it asks them for the context, schedulers, search interactor and
 * catalogue interactor, in that order, and passes them to newInstance, which calls the presenter
 * constructor. Here the context comes first, unlike in SearchPresenter_Factory, so arguments must
 * not be copied between the two factories by position. Any change to the SearchListPresenter
 * constructor has to be mirrored in the fields, the constructor, create and newInstance.
 */
package ru.selvatra.android.presentation.mvp.search.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SearchListPresenter_Factory
  implements Factory<SearchListPresenter>
{
  /**
   * The field order follows the constructor parameter order.
   */
  private final Provider<Context> contextProvider;
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;
  private final Provider<ISearchInteractor> searchInteractorProvider;
  private final Provider<ICatalogueInteractor> catalogueInteractorProvider;

  public SearchListPresenter_Factory(Provider<Context> contextProvider, Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<ISearchInteractor> searchInteractorProvider, Provider<ICatalogueInteractor> catalogueInteractorProvider)
  {
    this.contextProvider = contextProvider;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.catalogueInteractorProvider = catalogueInteractorProvider;
  }

  /**
   * Builds a new presenter on every call. The providers decide whether the dependencies behind it
   * are shared.
   */
  public SearchListPresenter get()
  {
    return newInstance(this.contextProvider.get(), this.rxSchedulersAbsProvider.get(), this.searchInteractorProvider.get(), this.catalogueInteractorProvider.get());
  }

  public static SearchListPresenter_Factory create(Provider<Context> contextProvider, Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<ISearchInteractor> searchInteractorProvider, Provider<ICatalogueInteractor> catalogueInteractorProvider)
  {
    return new SearchListPresenter_Factory(contextProvider, rxSchedulersAbsProvider, searchInteractorProvider, catalogueInteractorProvider);
  }

  /**
   * The parameter order here must match the SearchListPresenter constructor exactly, because the
   * values are passed positionally.
   */
  public static SearchListPresenter newInstance(Context context, RxSchedulersAbs rxSchedulersAbs, ISearchInteractor searchInteractor, ICatalogueInteractor catalogueInteractor)
  {
    return new SearchListPresenter(context, rxSchedulersAbs, searchInteractor, catalogueInteractor);
  }
}
