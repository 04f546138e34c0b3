/*
 * Builds CollectionPresenter instances from seven providers: the scheduler helper, global info,
 * the main tab, wish list, profile and shop item detail interactors, and resources. The
 * constructor and create() only store the providers. Nothing is resolved until get() asks each
 * provider for its value and passes the seven values, in constructor order, to newInstance(),
 * which calls the presenter constructor directly.
 */
package ru.selvatra.android.presentation.mvp.main.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Implements the dagger Factory contract, so the dependency graph calls get() each time it needs a
 * CollectionPresenter.
 */
public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  /**
   * Each provider field is final and set once in the constructor; which concrete objects it hands
   * out depends on whoever builds the factory.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  private final Provider<IWishListInteractor> wishListInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  public CollectionPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  @Override
  public CollectionPresenter get() {
    // Each call resolves all seven providers again and builds a new presenter, so two calls yield
    // two presenters. Whether those presenters share dependencies depends on the providers; for
    // example, a provider that caches its value gives both the same interactor.
    return newInstance(rxSchedulersAbsProvider.get(), globalInfoUtilProvider.get(), mainTabInteractorProvider.get(), wishListInteractorProvider.get(), profileInteractorProvider.get(), shopItemDetailInteractorProvider.get(), resourcesUtilsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without using new on it.
   */
  public static CollectionPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IWishListInteractor> wishListInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    return new CollectionPresenter_Factory(rxSchedulersAbsProvider, globalInfoUtilProvider, mainTabInteractorProvider, wishListInteractorProvider, profileInteractorProvider, shopItemDetailInteractorProvider, resourcesUtilsProvider);
  }

  /**
   * Takes ready dependency values instead of providers, and get() funnels through it. Changing the
   * CollectionPresenter constructor therefore means changing this parameter list, get(), create()
   * and the constructor together.
   */
  public static CollectionPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      GlobalInfoUtil globalInfoUtil, IMainTabInteractor mainTabInteractor,
      IWishListInteractor wishListInteractor, IProfileInteractor profileInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor, ResourcesUtils resourcesUtils) {
    return new CollectionPresenter(rxSchedulersAbs, globalInfoUtil, mainTabInteractor, wishListInteractor, profileInteractor, shopItemDetailInteractor, resourcesUtils);
  }
}
