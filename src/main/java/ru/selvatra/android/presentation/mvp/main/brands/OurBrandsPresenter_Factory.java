/*
 * Dagger factory that builds OurBrandsPresenter from three providers. Each get call pulls a value
 * from every provider and passes them to the constructor in the order schedulers, global info,
 * interactor, so whether dependencies are shared depends on the providers' scopes. create wraps
 * the providers in a factory, while newInstance calls the constructor directly with values already
 * in hand.
 */
package ru.selvatra.android.presentation.mvp.main.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class OurBrandsPresenter_Factory implements Factory<OurBrandsPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  public OurBrandsPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
  }

  /**
   * Resolves all three providers on every call, so each call yields a new presenter.
   */
  @Override
  public OurBrandsPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), globalInfoUtilProvider.get(), mainTabInteractorProvider.get());
  }

  public static OurBrandsPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    return new OurBrandsPresenter_Factory(rxSchedulersAbsProvider, globalInfoUtilProvider, mainTabInteractorProvider);
  }

  /**
   * Static construction path for callers that already hold the dependencies rather than providers.
   */
  public static OurBrandsPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      GlobalInfoUtil globalInfoUtil, IMainTabInteractor mainTabInteractor) {
    return new OurBrandsPresenter(rxSchedulersAbs, globalInfoUtil, mainTabInteractor);
  }
}
