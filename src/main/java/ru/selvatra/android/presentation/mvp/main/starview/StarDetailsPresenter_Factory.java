/*
 * Builds StarDetailsPresenter instances for dependency injection from five providers: schedulers,
 * profile, wish list, shop item detail and global info. The fields keep the providers and resolve
 * nothing when they are set, so each dependency is fetched only when get runs. get calls each
 * provider once and passes the results to newInstance. The static create method builds a factory
 * from providers. newInstance calls the package-visible constructor directly with values that are
 * already resolved. The order of the arguments matches the constructor, with global info last, not
 * second as it is in the banner factory.
 */
package ru.selvatra.android.presentation.mvp.main.starview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class StarDetailsPresenter_Factory implements Factory<StarDetailsPresenter> {
  /**
   * Each field is final and set once in the constructor. The factory does no caching itself.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IWishListInteractor> wishListInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * The parameters are stored in the same order as the presenter constructor expects them.
   */
  public StarDetailsPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public StarDetailsPresenter get() {
    // Each call fetches fresh values from all five providers and builds a new presenter. Whether
    // the dependencies are shared depends on what each provider returns.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), wishListInteractorProvider.get(), shopItemDetailInteractorProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Static entry point that only wraps the providers and builds no presenter.
   */
  public static StarDetailsPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new StarDetailsPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, wishListInteractorProvider, shopItemDetailInteractorProvider, globalInfoUtilProvider);
  }

  /**
   * Lets code in the same package build the presenter without providers. The arguments must follow
   * the constructor order, with global info last.
   */
  public static StarDetailsPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, IWishListInteractor wishListInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor, GlobalInfoUtil globalInfoUtil) {
    return new StarDetailsPresenter(rxSchedulersAbs, profileInteractor, wishListInteractor, shopItemDetailInteractor, globalInfoUtil);
  }
}
