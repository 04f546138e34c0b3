/*
 * Builds NotificationListPresenter instances for the dependency injector from one Provider per
 * constructor dependency. The static create method wraps the eight providers in a factory. Each
 * get() then asks every provider for a value and passes the values, in the presenter constructor's
 * order, to newInstance, which calls that constructor. Every get() call builds a new presenter;
 * whether presenters share dependencies depends on what each provider returns.
 */
package ru.selvatra.android.presentation.mvp.profile.notification_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenter> {
  /**
   * The providers are stored in the same order as the presenter constructor parameters and are not
   * read until get() is called.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<IDeeplinkInteractor> deeplinkInteractorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<INotificationListInteractor> notificationListInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Only stores the providers, so no dependency is resolved at this point.
   */
  public NotificationListPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<IDeeplinkInteractor> deeplinkInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<INotificationListInteractor> notificationListInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.deeplinkInteractorProvider = deeplinkInteractorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.notificationListInteractorProvider = notificationListInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  /**
   * Resolves all eight dependencies on each call, in field order, and returns a new presenter; if
   * a provider throws, construction stops with that exception.
   */
  @Override
  public NotificationListPresenter get() {
    return newInstance(
        rxSchedulersAbsProvider.get(),
        preferencesRepositoryProvider.get(),
        mainTabInteractorProvider.get(),
        globalDataRepositoryProvider.get(),
        deeplinkInteractorProvider.get(),
        hostRepositoryProvider.get(),
        notificationListInteractorProvider.get(),
        globalInfoUtilProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same providers.
   */
  public static NotificationListPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<IDeeplinkInteractor> deeplinkInteractorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<INotificationListInteractor> notificationListInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new NotificationListPresenter_Factory(
        rxSchedulersAbsProvider,
        preferencesRepositoryProvider,
        mainTabInteractorProvider,
        globalDataRepositoryProvider,
        deeplinkInteractorProvider,
        hostRepositoryProvider,
        notificationListInteractorProvider,
        globalInfoUtilProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers; get()
   * delegates here. The argument order follows the presenter constructor, where the main tab
   * interactor comes before the global data repository.
   */
  public static NotificationListPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs,
      IPreferencesRepository preferencesRepository,
      IMainTabInteractor mainTabInteractor,
      IGlobalDataRepository globalDataRepository,
      IDeeplinkInteractor deeplinkInteractor,
      HostRepository hostRepository,
      INotificationListInteractor notificationListInteractor,
      GlobalInfoUtil globalInfoUtil) {
    return new NotificationListPresenter(
        rxSchedulersAbs,
        preferencesRepository,
        mainTabInteractor,
        globalDataRepository,
        deeplinkInteractor,
        hostRepository,
        notificationListInteractor,
        globalInfoUtil);
  }
}
