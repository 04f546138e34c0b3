/*
 * Builds StylistPresenter instances for Dagger. The five providers given at construction are
 * stored, and each get() call asks every one of them for a value and passes the results straight
 * to the presenter's constructor. create wraps a set of providers into a factory, while
 * newInstance takes values that are already resolved and skips the providers. The factory caches
 * nothing, so whether repeated get() calls share collaborators depends only on what the providers
 * return.
 */
package ru.selvatra.android.presentation.mvp.main.stylist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.stylist.IStylistInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class StylistPresenter_Factory implements Factory<StylistPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IStylistInteractor> stylistInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Stores the providers without checking them; a null provider only shows up as a
   * NullPointerException when get() dereferences it.
   */
  public StylistPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IStylistInteractor> stylistInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.stylistInteractorProvider = stylistInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public StylistPresenter get() {
    // Providers are read in constructor-argument order, so the argument positions here must match
    // newInstance and the StylistPresenter constructor exactly.
    return newInstance(rxSchedulersAbsProvider.get(), stylistInteractorProvider.get(), profileInteractorProvider.get(), shopItemDetailInteractorProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor and adds no validation or caching.
   */
  public static StylistPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IStylistInteractor> stylistInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new StylistPresenter_Factory(rxSchedulersAbsProvider, stylistInteractorProvider, profileInteractorProvider, shopItemDetailInteractorProvider, globalInfoUtilProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, for callers that have no
   * providers at hand.
   */
  public static StylistPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IStylistInteractor stylistInteractor, IProfileInteractor profileInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor, GlobalInfoUtil globalInfoUtil) {
    return new StylistPresenter(rxSchedulersAbs, stylistInteractor, profileInteractor, shopItemDetailInteractor, globalInfoUtil);
  }
}
