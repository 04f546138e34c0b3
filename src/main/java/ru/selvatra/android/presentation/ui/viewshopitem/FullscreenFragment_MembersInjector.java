/*
 * Dagger members injector that fills a FullscreenFragment's Picasso and presenter fields from
 * their providers. Each injectMembers call asks both providers for a value, sets Picasso first and
 * then the presenter, and writes the fields directly, so they must stay non-private.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.viewshopitem.FullscreenShopItemPresenter;

public final class FullscreenFragment_MembersInjector implements MembersInjector<FullscreenFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<FullscreenShopItemPresenter> mPresenterProvider;

  public FullscreenFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<FullscreenShopItemPresenter> mPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FullscreenFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<FullscreenShopItemPresenter> mPresenterProvider) {
    return new FullscreenFragment_MembersInjector(mPicassoProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FullscreenFragment instance) {
    // A new get on each call means a provider without a scope may hand each injected fragment its
    // own instance.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPicasso(FullscreenFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMPresenter(FullscreenFragment instance,
      FullscreenShopItemPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
