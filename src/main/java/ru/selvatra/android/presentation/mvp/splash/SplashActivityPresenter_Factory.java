/*
 * Supplies SplashActivityPresenter instances from four providers: schedulers, preferences
 * repository, notification list interactor and GlobalInfoUtil. Unlike the filter presenter
 * factories, get() routes through newInstance, so the provider path and the direct path build the
 * presenter the same way. create only wraps the providers; each get() resolves all four once.
 */
package ru.selvatra.android.presentation.mvp.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
  /**
   * Providers are kept unresolved so that no dependency is built before get() is called.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<INotificationListInteractor> notificationListInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public SplashActivityPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<INotificationListInteractor> notificationListInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notificationListInteractorProvider = notificationListInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public SplashActivityPresenter get() {
    // Resolves the providers left to right, once per call, and a new presenter results from every
    // call.
    return newInstance(rxSchedulersAbsProvider.get(), preferencesRepositoryProvider.get(), notificationListInteractorProvider.get(), globalInfoUtilProvider.get());
  }

  public static SplashActivityPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<INotificationListInteractor> notificationListInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    // Only wraps the four providers; no dependency is requested here.
    return new SplashActivityPresenter_Factory(rxSchedulersAbsProvider, preferencesRepositoryProvider, notificationListInteractorProvider, globalInfoUtilProvider);
  }

  public static SplashActivityPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IPreferencesRepository preferencesRepository,
      INotificationListInteractor notificationListInteractor,
      GlobalInfoUtil globalInfoUtil) {
    // Argument order must match the presenter constructor: schedulers, preferences, notification
    // interactor, GlobalInfoUtil.
    return new SplashActivityPresenter(rxSchedulersAbs, preferencesRepository, notificationListInteractor, globalInfoUtil);
  }
}
