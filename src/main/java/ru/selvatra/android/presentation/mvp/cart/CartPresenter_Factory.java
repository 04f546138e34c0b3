/*
 * Dagger factory that builds a CartPresenter from six providers: the cart and shop-item-detail
 * interactors, the preferences repository, the subscribe interactor, the subscribe helper and the
 * Rx schedulers. The injector obtains an instance through create(), then calls get() whenever a
 * presenter is needed. Code outside the injector can call newInstance() with ready-made
 * dependencies.
 */
package ru.selvatra.android.presentation.mvp.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Holds only providers, not resolved dependencies, so nothing is fetched until get() runs.
 */
public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<ISubscribeHelper> subscribeHelperProvider;

  /**
   * Keeps the six providers in the same order as the CartPresenter constructor parameters;
   * create() and get() rely on that order.
   */
  public CartPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.subscribeItemInteractorProvider = subscribeItemInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.subscribeHelperProvider = subscribeHelperProvider;
  }

  /**
   * Calls every provider once, in constructor order, and passes the results to newInstance(). Each
   * call constructs a new CartPresenter with new, so two get() calls never return the same
   * presenter object.
   */
  @Override
  public CartPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), cartInteractorProvider.get(), preferencesRepositoryProvider.get(), subscribeItemInteractorProvider.get(), shopItemDetailInteractorProvider.get(), subscribeHelperProvider.get());
  }

  /**
   * Static entry point for the injector. It does the same as the public constructor and adds no
   * caching or validation.
   */
  public static CartPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider) {
    return new CartPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider, preferencesRepositoryProvider, subscribeItemInteractorProvider, shopItemDetailInteractorProvider, subscribeHelperProvider);
  }

  /**
   * Builds the presenter directly from concrete dependencies and bypasses the providers. Tests or
   * manual wiring can use it to supply their own implementations.
   */
  public static CartPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ICartInteractor cartInteractor, IPreferencesRepository preferencesRepository,
      ISubscribeItemInteractor subscribeItemInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor, ISubscribeHelper subscribeHelper) {
    return new CartPresenter(rxSchedulersAbs, cartInteractor, preferencesRepository, subscribeItemInteractor, shopItemDetailInteractor, subscribeHelper);
  }
}
