/*
 * Builds StarBannersPresenter instances for dependency injection. It holds one Provider for each
 * constructor argument: schedulers, global info and the main tab interactor. Each get call asks
 * every provider for a value and passes the three values, in the constructor's order, to
 * newInstance. The static create method wraps a set of providers. newInstance can also be used on
 * its own with values that are already resolved.
 */
package ru.selvatra.android.presentation.mvp.main.starview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class StarBannersPresenter_Factory implements Factory<StarBannersPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  public StarBannersPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
  }

  @Override
  public StarBannersPresenter get() {
    // The providers are queried in the same order as the constructor parameters, and a new
    // presenter is built each time.
    return newInstance(rxSchedulersAbsProvider.get(), globalInfoUtilProvider.get(), mainTabInteractorProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get is called.
   */
  public static StarBannersPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    return new StarBannersPresenter_Factory(rxSchedulersAbsProvider, globalInfoUtilProvider, mainTabInteractorProvider);
  }

  /**
   * Passes the arguments straight to the constructor, which is package-visible through this class.
   */
  public static StarBannersPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      GlobalInfoUtil globalInfoUtil, IMainTabInteractor mainTabInteractor) {
    return new StarBannersPresenter(rxSchedulersAbs, globalInfoUtil, mainTabInteractor);
  }
}
