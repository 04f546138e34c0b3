/*
 * Builds the MainActivityPresenter by resolving fourteen dependencies and handing them to
 * ApplicationModule.provideMainActivityPresenter. The dependencies are schedulers, resources,
 * preferences, tab, cart, location, global data, profile, global info, host, splash, deeplink,
 * bottom navigation and notification list. Each get asks every provider afresh and calls the
 * module once, and the factory keeps no presenter. Whether two injections share one presenter
 * therefore rests on the module and the component. The static method takes the resolved values in
 * the same order, so callers can bypass the providers.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.splash.ISplashInteractor;
import ru.selvatra.android.presentation.mvp.main.MainActivityPresenter;
import ru.selvatra.android.presentation.ui.base.IBottomNavigatorHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ApplicationModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  /**
   * The module instance whose provideMainActivityPresenter method does the actual construction.
   */
  private final ApplicationModule module;

  /**
   * Supplies the RxSchedulersAbs passed first to the module method.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  /**
   * Supplies the ResourcesUtils passed second to the module.
   */
  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  /**
   * Supplies the IPreferencesRepository that becomes the module method's repository argument,
   * third in order.
   */
  private final Provider<IPreferencesRepository> repositoryProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  /**
   * Supplies the ILocationRepository, sixth in argument order.
   */
  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Supplies the HostRepository, tenth in argument order.
   */
  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<ISplashInteractor> splashInteractorProvider;

  private final Provider<IDeeplinkInteractor> deeplinkInteractorProvider;

  private final Provider<IBottomNavigatorHelper> bottomNavigatorHelperProvider;

  /**
   * Supplies the INotificationListInteractor, the last of the fourteen arguments.
   */
  private final Provider<INotificationListInteractor> notificationListInteractorProvider;

  /**
   * Only stores the providers, so none of the fourteen bindings is resolved until get. Every
   * parameter has a distinct type, so passing two providers in swapped positions fails to compile
   * instead of silently miswiring.
   */
  public ApplicationModule_ProvideMainActivityPresenterFactory(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<IPreferencesRepository> repositoryProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<ISplashInteractor> splashInteractorProvider,
      Provider<IDeeplinkInteractor> deeplinkInteractorProvider,
      Provider<IBottomNavigatorHelper> bottomNavigatorHelperProvider,
      Provider<INotificationListInteractor> notificationListInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.splashInteractorProvider = splashInteractorProvider;
    this.deeplinkInteractorProvider = deeplinkInteractorProvider;
    this.bottomNavigatorHelperProvider = bottomNavigatorHelperProvider;
    this.notificationListInteractorProvider = notificationListInteractorProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Providers are asked left to right, from rxSchedulersAbs through notificationListInteractor.
    // If, for example, the cart interactor provider (fifth) throws, the location, global data and
    // later providers are never called. A new dependency must be added at the same position in the
    // fields, constructor, create, this call and the static method.
    return provideMainActivityPresenter(module, rxSchedulersAbsProvider.get(), resourcesUtilsProvider.get(), repositoryProvider.get(), mainTabInteractorProvider.get(), cartInteractorProvider.get(), locationRepositoryProvider.get(), globalDataRepositoryProvider.get(), profileInteractorProvider.get(), globalInfoUtilProvider.get(), hostRepositoryProvider.get(), splashInteractorProvider.get(), deeplinkInteractorProvider.get(), bottomNavigatorHelperProvider.get(), notificationListInteractorProvider.get());
  }

  /**
   * Convenience constructor wrapper taking the same fourteen providers in the same order as the
   * constructor.
   */
  public static ApplicationModule_ProvideMainActivityPresenterFactory create(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<IPreferencesRepository> repositoryProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<ISplashInteractor> splashInteractorProvider,
      Provider<IDeeplinkInteractor> deeplinkInteractorProvider,
      Provider<IBottomNavigatorHelper> bottomNavigatorHelperProvider,
      Provider<INotificationListInteractor> notificationListInteractorProvider) {
    return new ApplicationModule_ProvideMainActivityPresenterFactory(module, rxSchedulersAbsProvider, resourcesUtilsProvider, repositoryProvider, mainTabInteractorProvider, cartInteractorProvider, locationRepositoryProvider, globalDataRepositoryProvider, profileInteractorProvider, globalInfoUtilProvider, hostRepositoryProvider, splashInteractorProvider, deeplinkInteractorProvider, bottomNavigatorHelperProvider, notificationListInteractorProvider);
  }

  /**
   * Takes already resolved values in the same order as get passes them. This lets a caller
   * construct the presenter through the module without providers.
   */
  public static MainActivityPresenter provideMainActivityPresenter(ApplicationModule instance,
      RxSchedulersAbs rxSchedulersAbs, ResourcesUtils resourcesUtils,
      IPreferencesRepository repository, IMainTabInteractor mainTabInteractor,
      ICartInteractor cartInteractor, ILocationRepository locationRepository,
      IGlobalDataRepository globalDataRepository, IProfileInteractor profileInteractor,
      GlobalInfoUtil globalInfoUtil, HostRepository hostRepository,
      ISplashInteractor splashInteractor, IDeeplinkInteractor deeplinkInteractor,
      IBottomNavigatorHelper bottomNavigatorHelper,
      INotificationListInteractor notificationListInteractor) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here rather
    // than injecting a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityPresenter(rxSchedulersAbs, resourcesUtils, repository, mainTabInteractor, cartInteractor, locationRepository, globalDataRepository, profileInteractor, globalInfoUtil, hostRepository, splashInteractor, deeplinkInteractor, bottomNavigatorHelper, notificationListInteractor));
  }
}
