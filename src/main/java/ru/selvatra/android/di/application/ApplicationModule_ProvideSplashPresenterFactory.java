/*
 * Produces SplashPresenter instances by gathering schedulers, resource helpers, the splash and
 * onboarding interactors, global info and preferences from their providers, then delegating to
 * ApplicationModule.provideSplashPresenter. create and the constructor only capture the module and
 * the six providers. The work happens in get, which reads every provider again on each call and
 * caches nothing. The splash interactor that get receives comes from whatever binding stands
 * behind splashInteractorProvider, such as the interactor factory that the module exposes.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.splash.ISplashInteractor;
import ru.selvatra.android.presentation.mvp.splash.SplashPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ApplicationModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Module whose provideSplashPresenter method decides how the presenter is constructed.
   */
  private final ApplicationModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  /**
   * Resolved on every get, so the presenter receives whatever interactor this provider returns at
   * that moment.
   */
  private final Provider<ISplashInteractor> splashInteractorProvider;

  private final Provider<IOnboardInteractor> onboardInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public ApplicationModule_ProvideSplashPresenterFactory(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<ISplashInteractor> splashInteractorProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
    this.splashInteractorProvider = splashInteractorProvider;
    this.onboardInteractorProvider = onboardInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are resolved left to right, starting with the schedulers and ending with
    // preferences. An exception from any provider aborts the call before the module method is
    // reached.
    return provideSplashPresenter(module, rxSchedulersAbsProvider.get(), resourcesUtilsProvider.get(), splashInteractorProvider.get(), onboardInteractorProvider.get(), globalInfoUtilProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideSplashPresenterFactory create(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<ISplashInteractor> splashInteractorProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new ApplicationModule_ProvideSplashPresenterFactory(module, rxSchedulersAbsProvider, resourcesUtilsProvider, splashInteractorProvider, onboardInteractorProvider, globalInfoUtilProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller supply already-resolved dependencies directly, with the same non-null guarantee
   * that get gives.
   */
  public static SplashPresenter provideSplashPresenter(ApplicationModule instance,
      RxSchedulersAbs rxSchedulersAbs, ResourcesUtils resourcesUtils,
      ISplashInteractor splashInteractor, IOnboardInteractor onboardInteractor,
      GlobalInfoUtil globalInfoUtil, IPreferencesRepository preferencesRepository) {
    // Any null returned by the module becomes a NullPointerException here, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(rxSchedulersAbs, resourcesUtils, splashInteractor, onboardInteractor, globalInfoUtil, preferencesRepository));
  }
}
