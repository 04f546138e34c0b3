/*
 * Dagger members injector that writes a presenter into the package-private mSettingCityPresenter
 * field of a CityChangeFragment. It sits in the fragment's package so it can assign that field
 * directly.
 */
package ru.selvatra.android.presentation.ui.profile.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.settings.SettingCityPresenter;

public final class CityChangeFragment_MembersInjector implements MembersInjector<CityChangeFragment> {
  private final Provider<SettingCityPresenter> mSettingCityPresenterProvider;

  public CityChangeFragment_MembersInjector(
      Provider<SettingCityPresenter> mSettingCityPresenterProvider) {
    this.mSettingCityPresenterProvider = mSettingCityPresenterProvider;
  }

  public static MembersInjector<CityChangeFragment> create(
      Provider<SettingCityPresenter> mSettingCityPresenterProvider) {
    return new CityChangeFragment_MembersInjector(mSettingCityPresenterProvider);
  }

  @Override
  public void injectMembers(CityChangeFragment instance) {
    // Each call takes a fresh get() from the provider; whether that returns the same presenter
    // depends on how the provider is scoped.
    injectMSettingCityPresenter(instance, mSettingCityPresenterProvider.get());
  }

  public static void injectMSettingCityPresenter(CityChangeFragment instance,
      SettingCityPresenter mSettingCityPresenter) {
    instance.mSettingCityPresenter = mSettingCityPresenter;
  }
}
