/*
 * Supplies SettingShopPresenter instances to the Dagger graph. The factory keeps one Provider for
 * each of the presenter's four dependencies. Every get() asks each provider for a value and hands
 * the four values to newInstance, which calls the constructor. The static create builds a factory
 * from providers. newInstance lets a caller that already holds the dependencies build a presenter
 * without providers.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SettingShopPresenter_Factory implements Factory<SettingShopPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public SettingShopPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public SettingShopPresenter get() {
    // Every call constructs a new presenter; whether the four dependencies are fresh or shared is
    // decided by the providers passed in, not here.
    return newInstance(
        rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), preferencesRepositoryProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers and does not call any of them yet.
   */
  public static SettingShopPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new SettingShopPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, preferencesRepositoryProvider, globalInfoUtilProvider);
  }

  public static SettingShopPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, IPreferencesRepository preferencesRepository,
      GlobalInfoUtil globalInfoUtil) {
    // Arguments are passed by position, so their order here must match the SettingShopPresenter
    // constructor.
    return new SettingShopPresenter(rxSchedulersAbs, profileInteractor, preferencesRepository, globalInfoUtil);
  }
}
