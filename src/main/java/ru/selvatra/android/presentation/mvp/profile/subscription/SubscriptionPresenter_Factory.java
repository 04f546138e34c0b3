/*
 * Supplies SubscriptionPresenter instances to the Dagger graph. It holds one Provider for each of
 * the presenter's six dependencies: schedulers, subscription items, the subscribe helper, profile,
 * item details and cart. Each get() reads all six providers and passes their values, in
 * constructor order, to newInstance, which calls the injectable constructor. create only stores
 * providers, so nothing is read until get() runs.
 */
package ru.selvatra.android.presentation.mvp.profile.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider;

  private final Provider<ISubscribeHelper> subscribeHelperProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public SubscriptionPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.subscribeItemInteractorProvider = subscribeItemInteractorProvider;
    this.subscribeHelperProvider = subscribeHelperProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // Each call builds a new presenter, so its paging flags start false. Whether the six
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(
        rxSchedulersAbsProvider.get(), subscribeItemInteractorProvider.get(), subscribeHelperProvider.get(), profileInteractorProvider.get(), shopItemDetailInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static SubscriptionPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new SubscriptionPresenter_Factory(rxSchedulersAbsProvider, subscribeItemInteractorProvider, subscribeHelperProvider, profileInteractorProvider, shopItemDetailInteractorProvider, cartInteractorProvider);
  }

  public static SubscriptionPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ISubscribeItemInteractor subscribeItemInteractor, ISubscribeHelper subscribeHelper,
      IProfileInteractor profileInteractor, IShopItemDetailInteractor shopItemDetailInteractor,
      ICartInteractor cartInteractor) {
    // The second argument is the subscribe-item interactor and the third is the helper, matching
    // SubscriptionPresenter's constructor, so a reorder on either side must be mirrored on the
    // other.
    return new SubscriptionPresenter(rxSchedulersAbs, subscribeItemInteractor, subscribeHelper, profileInteractor, shopItemDetailInteractor, cartInteractor);
  }
}
