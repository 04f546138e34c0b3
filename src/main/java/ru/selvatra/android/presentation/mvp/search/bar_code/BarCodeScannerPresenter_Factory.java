/*
 * Supplies BarCodeScannerPresenter instances to Dagger. It holds providers for the schedulers and
 * the search interactor, and each get() call pulls one value from each provider, in that order,
 * into newInstance, which calls the presenter constructor. If that constructor gains or loses
 * parameters, the fields, constructor, create and newInstance here have to change with it.
 */
package ru.selvatra.android.presentation.mvp.search.bar_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class BarCodeScannerPresenter_Factory
  implements Factory<BarCodeScannerPresenter>
{
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;
  private final Provider<ISearchInteractor> searchInteractorProvider;

  public BarCodeScannerPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<ISearchInteractor> searchInteractorProvider)
  {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.searchInteractorProvider = searchInteractorProvider;
  }

  /**
   * Returns a new presenter on every call. Any sharing of dependencies comes from the providers.
   */
  public BarCodeScannerPresenter get()
  {
    return newInstance(this.rxSchedulersAbsProvider.get(), this.searchInteractorProvider.get());
  }

  public static BarCodeScannerPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<ISearchInteractor> searchInteractorProvider)
  {
    return new BarCodeScannerPresenter_Factory(rxSchedulersAbsProvider, searchInteractorProvider);
  }

  public static BarCodeScannerPresenter newInstance(RxSchedulersAbs rxSchedulersAbs, ISearchInteractor searchInteractor)
  {
    return new BarCodeScannerPresenter(rxSchedulersAbs, searchInteractor);
  }
}
