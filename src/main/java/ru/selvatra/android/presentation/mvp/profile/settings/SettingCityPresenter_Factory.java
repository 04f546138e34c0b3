/*
 * Dagger factory for the settings city presenter. It keeps one provider per constructor argument,
 * and each get() pulls from all four and calls the constructor. create wraps providers into a
 * factory, while newInstance builds the presenter from ready values and is the single place where
 * the constructor is called.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SettingCityPresenter_Factory implements Factory<SettingCityPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IOnboardInteractor> onboardInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public SettingCityPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.onboardInteractorProvider = onboardInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SettingCityPresenter get() {
    // The providers are asked again on every call, so each get() yields a new presenter instance.
    return newInstance(rxSchedulersAbsProvider.get(), onboardInteractorProvider.get(), profileInteractorProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SettingCityPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new SettingCityPresenter_Factory(rxSchedulersAbsProvider, onboardInteractorProvider, profileInteractorProvider, preferencesRepositoryProvider);
  }

  /**
   * Argument order follows the constructor: schedulers, onboard interactor, profile interactor,
   * preferences repository. Changing the constructor needs matching changes here and in get().
   */
  public static SettingCityPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IOnboardInteractor onboardInteractor, IProfileInteractor profileInteractor,
      IPreferencesRepository preferencesRepository) {
    return new SettingCityPresenter(rxSchedulersAbs, onboardInteractor, profileInteractor, preferencesRepository);
  }
}
