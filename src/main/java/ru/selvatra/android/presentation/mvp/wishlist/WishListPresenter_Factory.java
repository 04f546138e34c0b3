/*
 * Builds WishListPresenter objects for dependency injection from nine providers, one for each
 * constructor argument. create() wraps the providers in a factory, and get() reads each provider
 * once and passes the values to newInstance(). newInstance() calls the presenter constructor
 * directly, so it can also be used with values that were resolved elsewhere. The argument order in
 * get(), create() and newInstance() must match the presenter constructor.
 */
package ru.selvatra.android.presentation.mvp.wishlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * The providers are stored as given and are not read until get() is called, so building the
 * factory creates no presenter dependencies.
 */
public final class WishListPresenter_Factory implements Factory<WishListPresenter> {
  /**
   * Read on every get() call; whether repeated calls return the same scheduler object depends on
   * how this provider is scoped.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IWishListInteractor> interactorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<ISubscribeHelper> subscribeHelperProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Only stores the nine providers. Nothing here checks for null, so a missing provider fails only
   * when get() reads it.
   */
  public WishListPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IWishListInteractor> interactorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.interactorProvider = interactorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.subscribeItemInteractorProvider = subscribeItemInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.subscribeHelperProvider = subscribeHelperProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public WishListPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), interactorProvider.get(), profileInteractorProvider.get(), cartInteractorProvider.get(), preferencesRepositoryProvider.get(), subscribeItemInteractorProvider.get(), shopItemDetailInteractorProvider.get(), subscribeHelperProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * A static entry point that builds the factory from the same nine providers as the constructor.
   */
  public static WishListPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IWishListInteractor> interactorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ISubscribeItemInteractor> subscribeItemInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ISubscribeHelper> subscribeHelperProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new WishListPresenter_Factory(rxSchedulersAbsProvider, interactorProvider, profileInteractorProvider, cartInteractorProvider, preferencesRepositoryProvider, subscribeItemInteractorProvider, shopItemDetailInteractorProvider, subscribeHelperProvider, globalInfoUtilProvider);
  }

  /**
   * Calls the constructor with values that are already resolved and involves no provider. get()
   * builds every presenter through this method.
   */
  public static WishListPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IWishListInteractor interactor, IProfileInteractor profileInteractor,
      ICartInteractor cartInteractor, IPreferencesRepository preferencesRepository,
      ISubscribeItemInteractor subscribeItemInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor, ISubscribeHelper subscribeHelper,
      GlobalInfoUtil globalInfoUtil) {
    return new WishListPresenter(rxSchedulersAbs, interactor, profileInteractor, cartInteractor, preferencesRepository, subscribeItemInteractor, shopItemDetailInteractor, subscribeHelper, globalInfoUtil);
  }
}
