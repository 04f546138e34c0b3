/*
 * Supplies SettingsPresenter instances to the Dagger graph from four providers, one per
 * constructor argument. Each get() reads all four providers in constructor order and passes the
 * values through newInstance, which calls the injectable constructor, so every call returns a new
 * presenter. The static create wraps the providers without reading them. newInstance also serves
 * callers that hold the dependencies directly.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public SettingsPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Provider values are read only here, when a presenter is created, not when the factory is
    // built.
    return newInstance(
        rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), preferencesRepositoryProvider.get(), globalInfoUtilProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new SettingsPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, preferencesRepositoryProvider, globalInfoUtilProvider);
  }

  public static SettingsPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, IPreferencesRepository preferencesRepository,
      GlobalInfoUtil globalInfoUtil) {
    // Arguments are positional, so this order must stay in step with the SettingsPresenter
    // constructor.
    return new SettingsPresenter(rxSchedulersAbs, profileInteractor, preferencesRepository, globalInfoUtil);
  }
}
