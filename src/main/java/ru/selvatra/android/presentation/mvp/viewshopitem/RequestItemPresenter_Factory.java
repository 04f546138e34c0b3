/*
 * Supplies RequestItemPresenter to Dagger from two providers, one for schedulers and one for the
 * shop item detail interactor. The constructor stores both; get reads each provider once per call,
 * in that order, and passes the values to newInstance, which runs the presenter constructor.
 * create is the static entry point that wraps a pair of providers in a new factory.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class RequestItemPresenter_Factory implements Factory<RequestItemPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  public RequestItemPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
  }

  @Override
  public RequestItemPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), shopItemDetailInteractorProvider.get());
  }

  public static RequestItemPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider) {
    return new RequestItemPresenter_Factory(rxSchedulersAbsProvider, shopItemDetailInteractorProvider);
  }

  /**
   * Builds the presenter directly from values that are already resolved.
   */
  public static RequestItemPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IShopItemDetailInteractor shopItemDetailInteractor) {
    return new RequestItemPresenter(rxSchedulersAbs, shopItemDetailInteractor);
  }
}
