/*
 * Creates FullscreenShopItemPresenter for Dagger from a single schedulers provider. get reads the
 * provider once per call and passes the value to newInstance, which calls the presenter
 * constructor; create wraps a provider in a new factory.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class FullscreenShopItemPresenter_Factory implements Factory<FullscreenShopItemPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  public FullscreenShopItemPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
  }

  @Override
  public FullscreenShopItemPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get());
  }

  public static FullscreenShopItemPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider) {
    return new FullscreenShopItemPresenter_Factory(rxSchedulersAbsProvider);
  }

  /**
   * Builds a presenter from a scheduler value already in hand, without a provider.
   */
  public static FullscreenShopItemPresenter newInstance(RxSchedulersAbs rxSchedulersAbs) {
    return new FullscreenShopItemPresenter(rxSchedulersAbs);
  }
}
