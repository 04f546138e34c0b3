/*
 * Implements Dagger's MembersInjector for the shop-change fragment. It keeps a Provider for the
 * presenter and, on each injectMembers call, asks the provider for an instance and writes it into
 * the fragment's field.
 */
package ru.selvatra.android.presentation.ui.profile.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.settings.SettingShopPresenter;

public final class ShopChangeFragment_MembersInjector implements MembersInjector<ShopChangeFragment> {
  private final Provider<SettingShopPresenter> mSettingShopPresenterProvider;

  public ShopChangeFragment_MembersInjector(
      Provider<SettingShopPresenter> mSettingShopPresenterProvider) {
    this.mSettingShopPresenterProvider = mSettingShopPresenterProvider;
  }

  public static MembersInjector<ShopChangeFragment> create(
      Provider<SettingShopPresenter> mSettingShopPresenterProvider) {
    return new ShopChangeFragment_MembersInjector(mSettingShopPresenterProvider);
  }

  @Override
  public void injectMembers(ShopChangeFragment instance) {
    // Calls get() once per injection. Whether fragments share one presenter depends on how the
    // provider is scoped.
    injectMSettingShopPresenter(instance, mSettingShopPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the fragment's field is package-visible
   * and this class shares its package.
   */
  public static void injectMSettingShopPresenter(ShopChangeFragment instance,
      SettingShopPresenter mSettingShopPresenter) {
    instance.mSettingShopPresenter = mSettingShopPresenter;
  }
}
