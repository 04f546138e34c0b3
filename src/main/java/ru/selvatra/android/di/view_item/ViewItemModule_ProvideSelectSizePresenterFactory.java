/*
 * Wraps ViewItemModule's presenter method as a Dagger Factory. The constructor or create() stores
 * the module and two providers, and each get() pulls the two dependencies from those providers and
 * passes them to the module. It holds no presenter of its own, so every get() calls the module
 * again.
 */
package ru.selvatra.android.di.view_item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.mvp.viewshopitem.SelectSizePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ViewItemModule_ProvideSelectSizePresenterFactory implements Factory<SelectSizePresenter> {
  private final ViewItemModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IShopItemDetailInteractor> detailInteractorProvider;

  public ViewItemModule_ProvideSelectSizePresenterFactory(
      ViewItemModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IShopItemDetailInteractor> detailInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.detailInteractorProvider = detailInteractorProvider;
  }

  /**
   * Both providers are read on every call, so their own scoping decides whether the dependencies
   * are shared.
   */
  @Override
  public SelectSizePresenter get() {
    return provideSelectSizePresenter(
        module, rxSchedulersAbsProvider.get(), detailInteractorProvider.get());
  }

  public static ViewItemModule_ProvideSelectSizePresenterFactory create(
      ViewItemModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IShopItemDetailInteractor> detailInteractorProvider) {
    return new ViewItemModule_ProvideSelectSizePresenterFactory(
        module, rxSchedulersAbsProvider, detailInteractorProvider);
  }

  /**
   * Static path for when the arguments are already at hand; a null result from the module raises
   * NullPointerException instead of being returned.
   */
  public static SelectSizePresenter provideSelectSizePresenter(
      ViewItemModule instance,
      RxSchedulersAbs rxSchedulersAbs,
      IShopItemDetailInteractor detailInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSelectSizePresenter(rxSchedulersAbs, detailInteractor));
  }
}
