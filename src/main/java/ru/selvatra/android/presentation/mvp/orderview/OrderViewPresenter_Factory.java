/*
 * Dagger factory that builds an OrderViewPresenter from four providers: scheduler holder, cart
 * interactor, shop item detail interactor and Google Pay helper. The providers are fixed when the
 * factory is built. Each call to get() pulls one value from every provider and passes them to the
 * presenter constructor.
 */
package ru.selvatra.android.presentation.mvp.orderview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.utils.GooglePaymentUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Keeps one provider per constructor argument, in the order the constructor takes them.
 */
public final class OrderViewPresenter_Factory implements Factory<OrderViewPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<GooglePaymentUtils> googlePaymentUtilsProvider;

  public OrderViewPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GooglePaymentUtils> googlePaymentUtilsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.googlePaymentUtilsProvider = googlePaymentUtilsProvider;
  }

  @Override
  public OrderViewPresenter get() {
    // Each call builds a new OrderViewPresenter. Whether the dependencies are shared between calls
    // depends on what each provider returns.
    return newInstance(
        rxSchedulersAbsProvider.get(),
        cartInteractorProvider.get(),
        shopItemDetailInteractorProvider.get(),
        googlePaymentUtilsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the four providers.
   */
  public static OrderViewPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GooglePaymentUtils> googlePaymentUtilsProvider) {
    return new OrderViewPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider, shopItemDetailInteractorProvider, googlePaymentUtilsProvider);
  }

  /**
   * Builds the presenter directly from ready values, with no providers, so code outside the graph
   * can create one with hand-made dependencies.
   */
  public static OrderViewPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor,
      GooglePaymentUtils googlePaymentUtils) {
    return new OrderViewPresenter(rxSchedulersAbs, cartInteractor, shopItemDetailInteractor, googlePaymentUtils);
  }
}
