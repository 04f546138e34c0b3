/*
 * Dagger factory that builds SearchBrandPresenter from a schedulers provider and an interactor
 * provider. get pulls one value from each provider per call and passes them to the constructor, so
 * each call yields a new presenter; create wraps the providers, and newInstance calls the
 * constructor with values already in hand.
 */
package ru.selvatra.android.presentation.mvp.main.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SearchBrandPresenter_Factory implements Factory<SearchBrandPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  public SearchBrandPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
  }

  /**
   * Provider order matches the constructor: schedulers first, interactor second.
   */
  @Override
  public SearchBrandPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), mainTabInteractorProvider.get());
  }

  public static SearchBrandPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    return new SearchBrandPresenter_Factory(rxSchedulersAbsProvider, mainTabInteractorProvider);
  }

  public static SearchBrandPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IMainTabInteractor mainTabInteractor) {
    return new SearchBrandPresenter(rxSchedulersAbs, mainTabInteractor);
  }
}
