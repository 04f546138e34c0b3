/*
 * Dagger members injector that writes a presenter into the package-private mSettingsPresenter
 * field of a SettingsFragment. It sits in the fragment's package so it can assign that field
 * directly.
 */
package ru.selvatra.android.presentation.ui.profile.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.settings.SettingsPresenter;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> mSettingsPresenterProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> mSettingsPresenterProvider) {
    this.mSettingsPresenterProvider = mSettingsPresenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> mSettingsPresenterProvider) {
    return new SettingsFragment_MembersInjector(mSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call takes a fresh get() from the provider; its scope decides whether the presenter is
    // shared.
    injectMSettingsPresenter(instance, mSettingsPresenterProvider.get());
  }

  public static void injectMSettingsPresenter(SettingsFragment instance,
      SettingsPresenter mSettingsPresenter) {
    instance.mSettingsPresenter = mSettingsPresenter;
  }
}
