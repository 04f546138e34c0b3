/*
 * Builds CapitalDetailsPresenter instances for Dagger's Factory interface from six providers, one
 * per constructor parameter. get() asks each provider for a value in constructor order and hands
 * the values to newInstance, so every call returns a new presenter; nothing is cached here. create
 * wraps the constructor, and newInstance calls the presenter constructor directly for callers that
 * already hold the values.
 */
package ru.selvatra.android.presentation.mvp.main.capital;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CapitalDetailsPresenter_Factory
        implements Factory<CapitalDetailsPresenter> {
  /**
   * The providers are stored as given and only read in get(); their order (schedulers, main tab,
   * profile, wish list, shop item detail, global info) matches the presenter constructor.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IWishListInteractor> wishListInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public CapitalDetailsPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public CapitalDetailsPresenter get() {
    // Each provider's get() is called once per presenter, so a provider that hands out new objects
    // gives each presenter its own instance.
    return newInstance(
        rxSchedulersAbsProvider.get(),
        mainTabInteractorProvider.get(),
        profileInteractorProvider.get(),
        wishListInteractorProvider.get(),
        shopItemDetailInteractorProvider.get(),
        globalInfoUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the six providers in the same
   * order.
   */
  public static CapitalDetailsPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new CapitalDetailsPresenter_Factory(
        rxSchedulersAbsProvider,
        mainTabInteractorProvider,
        profileInteractorProvider,
        wishListInteractorProvider,
        shopItemDetailInteractorProvider,
        globalInfoUtilProvider);
  }

  /**
   * Passes the values straight through, in the same order, to the injected constructor.
   */
  public static CapitalDetailsPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs,
      IMainTabInteractor mainTabInteractor,
      IProfileInteractor profileInteractor,
      IWishListInteractor wishListInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor,
      GlobalInfoUtil globalInfoUtil) {
    return new CapitalDetailsPresenter(
        rxSchedulersAbs,
        mainTabInteractor,
        profileInteractor,
        wishListInteractor,
        shopItemDetailInteractor,
        globalInfoUtil);
  }
}
