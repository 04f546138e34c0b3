/*
 * Dagger factory that builds a MainTabPresenter from nine providers. Each get() asks every
 * provider once, in constructor-argument order, and hands the results to newInstance. create wraps
 * the providers without calling them. newInstance skips providers entirely for callers that
 * already hold the dependencies.
 */
package ru.selvatra.android.presentation.mvp.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.version.IVersionInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MainTabPresenter_Factory implements Factory<MainTabPresenter> {
  /**
   * There is one provider for each constructor argument of MainTabPresenter, declared in the same
   * order as the arguments of newInstance, which keeps the wiring in get() easy to check.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<IWishListInteractor> wishListInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IVersionInteractor> versionInteractorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called, so building the
   * factory costs nothing and has no side effects.
   */
  public MainTabPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IVersionInteractor> versionInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.versionInteractorProvider = versionInteractorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public MainTabPresenter get() {
    // Every call resolves all nine providers again and builds a separate presenter. Whether those
    // calls return shared objects depends on how each provider is bound, not on this factory.
    return newInstance(rxSchedulersAbsProvider.get(), mainTabInteractorProvider.get(), shopItemDetailInteractorProvider.get(), wishListInteractorProvider.get(), profileInteractorProvider.get(), versionInteractorProvider.get(), hostRepositoryProvider.get(), globalDataRepositoryProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Works the same as the constructor, offered as a static method so the factory can be built
   * without calling new directly.
   */
  public static MainTabPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IVersionInteractor> versionInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new MainTabPresenter_Factory(rxSchedulersAbsProvider, mainTabInteractorProvider, shopItemDetailInteractorProvider, wishListInteractorProvider, profileInteractorProvider, versionInteractorProvider, hostRepositoryProvider, globalDataRepositoryProvider, globalInfoUtilProvider);
  }

  /**
   * Builds a presenter straight from already resolved dependencies. get delegates here, so both
   * ways of building pass the arguments in the same order.
   */
  public static MainTabPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IMainTabInteractor mainTabInteractor, IShopItemDetailInteractor shopItemDetailInteractor,
      IWishListInteractor wishListInteractor, IProfileInteractor profileInteractor,
      IVersionInteractor versionInteractor, HostRepository hostRepository,
      IGlobalDataRepository globalDataRepository, GlobalInfoUtil globalInfoUtil) {
    return new MainTabPresenter(rxSchedulersAbs, mainTabInteractor, shopItemDetailInteractor, wishListInteractor, profileInteractor, versionInteractor, hostRepository, globalDataRepository, globalInfoUtil);
  }
}
