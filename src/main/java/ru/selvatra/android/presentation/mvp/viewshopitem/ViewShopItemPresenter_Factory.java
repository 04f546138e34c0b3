/*
 * Builds ViewShopItemPresenter instances for dependency injection by holding one javax.inject
 * Provider per constructor argument. Each get call asks every provider for a value and passes the
 * values to newInstance. The static create method wraps a set of providers in a new factory, while
 * newInstance skips providers and calls the presenter constructor with values already in hand. Two
 * of the nine providers have the same IShopItemDetailInteractor type, so the argument order must
 * match across the constructor, get, create and newInstance.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ViewShopItemPresenter_Factory implements Factory<ViewShopItemPresenter> {
  /**
   * Supplies the scheduler helper that goes into the first presenter constructor slot.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  /**
   * Has the same type as shopItemDetailInteractorProvider, so swapping the two would still compile
   * but would put each instance in the other's constructor slot.
   */
  private final Provider<IShopItemDetailInteractor> detailInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider;

  /**
   * Fills the seventh presenter argument. It is kept apart from detailInteractorProvider even
   * though both yield the same interface.
   */
  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<ISubscribeHelper> subscribeHelperProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public ViewShopItemPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IShopItemDetailInteractor> detailInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.detailInteractorProvider = detailInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.subscribeItemInteractorProvider = subscribeItemInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.subscribeHelperProvider = subscribeHelperProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public ViewShopItemPresenter get() {
    // Queries each provider anew on every call, so whether presenters share a dependency depends
    // on how each provider is bound. The argument order here must match the newInstance parameters
    // exactly.
    return newInstance(rxSchedulersAbsProvider.get(), detailInteractorProvider.get(), cartInteractorProvider.get(), profileInteractorProvider.get(), preferencesRepositoryProvider.get(), subscribeItemInteractorProvider.get(), shopItemDetailInteractorProvider.get(), subscribeHelperProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same providers in the same order. It lets
   * callers obtain a factory without calling new.
   */
  public static ViewShopItemPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IShopItemDetailInteractor> detailInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new ViewShopItemPresenter_Factory(rxSchedulersAbsProvider, detailInteractorProvider, cartInteractorProvider, profileInteractorProvider, preferencesRepositoryProvider, subscribeItemInteractorProvider, shopItemDetailInteractorProvider, subscribeHelperProvider, globalInfoUtilProvider);
  }

  /**
   * Builds the presenter from already resolved values. get delegates here, so both paths construct
   * the presenter the same way.
   */
  public static ViewShopItemPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IShopItemDetailInteractor detailInteractor, ICartInteractor cartInteractor,
      IProfileInteractor profileInteractor, IPreferencesRepository preferencesRepository,
      ISubscribeItemInteractor subscribeItemInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor, ISubscribeHelper subscribeHelper,
      GlobalInfoUtil globalInfoUtil) {
    return new ViewShopItemPresenter(rxSchedulersAbs, detailInteractor, cartInteractor, profileInteractor, preferencesRepository, subscribeItemInteractor, shopItemDetailInteractor, subscribeHelper, globalInfoUtil);
  }
}
