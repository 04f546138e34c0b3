/*
 * Dagger MembersInjector for the map fragment. Each injectMembers call fetches one instance from
 * the presenter Provider and writes it into the fragment's package-private presenter field. The
 * static helper sets that field from an instance the caller already holds.
 */
package ru.selvatra.android.presentation.ui.main.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.contacts.ShopOnMapPresenter;

public final class ShopOnMapFragment_MembersInjector implements MembersInjector<ShopOnMapFragment> {
  private final Provider<ShopOnMapPresenter> mShopOnMapPresenterProvider;

  public ShopOnMapFragment_MembersInjector(Provider<ShopOnMapPresenter> mShopOnMapPresenterProvider) {
    this.mShopOnMapPresenterProvider = mShopOnMapPresenterProvider;
  }

  public static MembersInjector<ShopOnMapFragment> create(
      Provider<ShopOnMapPresenter> mShopOnMapPresenterProvider) {
    return new ShopOnMapFragment_MembersInjector(mShopOnMapPresenterProvider);
  }

  @Override
  public void injectMembers(ShopOnMapFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter is decided by the
    // provider's scope.
    injectMShopOnMapPresenter(instance, mShopOnMapPresenterProvider.get());
  }

  public static void injectMShopOnMapPresenter(ShopOnMapFragment instance,
      ShopOnMapPresenter mShopOnMapPresenter) {
    instance.mShopOnMapPresenter = mShopOnMapPresenter;
  }
}
