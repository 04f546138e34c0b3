/*
 * Supplies CatalogueRootPresenter instances by keeping one Provider for each of seven dependencies
 * and, on every get(), pulling a value from each provider and handing them with the module to the
 * module's provideCatalogueRootPresenter method. The static provideCatalogueRootPresenter helper
 * lets a caller that already holds the dependencies skip the providers, and it rejects a null
 * result from the module. Nothing is cached here, so every get() calls the module again.
 */
package ru.selvatra.android.di.catalogue;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.mvp.catalogue.list.CatalogueRootPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CatalogueModule_ProvideCatalogueRootPresenterFactory implements Factory<CatalogueRootPresenter> {
  /**
   * Receiver for the provide call; get() passes this same module each time.
   */
  private final CatalogueModule module;

  /**
   * The providers are stored only; none is queried until get(), so dependencies resolve lazily and
   * anew on each call.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ICatalogueInteractor> catalogueInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public CatalogueModule_ProvideCatalogueRootPresenterFactory(CatalogueModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<Context> contextProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.contextProvider = contextProvider;
    this.catalogueInteractorProvider = catalogueInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.shopItemDetailInteractorProvider = shopItemDetailInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public CatalogueRootPresenter get() {
    // Argument order must match the module method's parameters: schedulers, context, catalogue,
    // profile, shop item detail, preferences, then global info. Each provider is read exactly once
    // per call.
    return provideCatalogueRootPresenter(module, rxSchedulersAbsProvider.get(), contextProvider.get(), catalogueInteractorProvider.get(), profileInteractorProvider.get(), shopItemDetailInteractorProvider.get(), preferencesRepositoryProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Static factory with the same arguments as the constructor; it adds no checks or caching.
   */
  public static CatalogueModule_ProvideCatalogueRootPresenterFactory create(CatalogueModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider, Provider<Context> contextProvider,
      Provider<ICatalogueInteractor> catalogueInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new CatalogueModule_ProvideCatalogueRootPresenterFactory(module, rxSchedulersAbsProvider, contextProvider, catalogueInteractorProvider, profileInteractorProvider, shopItemDetailInteractorProvider, preferencesRepositoryProvider, globalInfoUtilProvider);
  }

  public static CatalogueRootPresenter provideCatalogueRootPresenter(CatalogueModule instance,
      RxSchedulersAbs rxSchedulersAbs, Context context,
      ICatalogueInteractor catalogueInteractor, IProfileInteractor profileInteractor,
      IShopItemDetailInteractor shopItemDetailInteractor,
      IPreferencesRepository preferencesRepository, GlobalInfoUtil globalInfoUtil) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing presenter fails here rather than later inside the fragment that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogueRootPresenter(rxSchedulersAbs, context, catalogueInteractor, profileInteractor, shopItemDetailInteractor, preferencesRepository, globalInfoUtil));
  }
}
