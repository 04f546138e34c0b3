/*
 * Builds an OnboardGenderPresenter by asking ApplicationModule.provideOnboardGenderPresenter to
 * combine six dependencies. Those are Rx schedulers, resource helpers, the onboarding and profile
 * interactors, GlobalInfoUtil and the preferences repository. Each arrives as a Provider stored by
 * the constructor and is resolved only when get runs, in the declared order. The static
 * provideOnboardGenderPresenter then calls the module and turns a null result into a
 * NullPointerException. The class keeps no presenter, so each get call asks the module again.
 * Whether screens share one presenter therefore depends on the module or the wiring around this
 * factory.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.onboard.OnboardGenderPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ApplicationModule_ProvideOnboardGenderPresenterFactory implements Factory<OnboardGenderPresenter> {
  private final ApplicationModule module;

  /**
   * Holds the scheduler abstraction the presenter gets. It is forwarded unchanged; this class
   * never subscribes or picks a thread.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  /**
   * Its type is what ApplicationModule_ProvideOnboardInteractorFactory yields, so resolving it may
   * in turn build a Context, repositories and a DownloadManager through that factory's own
   * providers.
   */
  private final Provider<IOnboardInteractor> onboardInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Its type is what ApplicationModule_ProvidePreferencesRepositoryFactory yields. That factory
   * depends on PreferencesUtil, which itself needs a Context and GlobalInfoUtil.
   */
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public ApplicationModule_ProvideOnboardGenderPresenterFactory(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
    this.onboardInteractorProvider = onboardInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OnboardGenderPresenter get() {
    // Providers are called left to right: schedulers, resources, onboarding interactor, profile
    // interactor, GlobalInfoUtil, then preferences. If one of them throws, the later ones are
    // never resolved and no presenter is built.
    return provideOnboardGenderPresenter(module, rxSchedulersAbsProvider.get(), resourcesUtilsProvider.get(), onboardInteractorProvider.get(), profileInteractorProvider.get(), globalInfoUtilProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideOnboardGenderPresenterFactory create(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new ApplicationModule_ProvideOnboardGenderPresenterFactory(module, rxSchedulersAbsProvider, resourcesUtilsProvider, onboardInteractorProvider, profileInteractorProvider, globalInfoUtilProvider, preferencesRepositoryProvider);
  }

  /**
   * Static so a caller with all six values in hand can skip the providers. The parameter list must
   * stay in step with the module method it calls.
   */
  public static OnboardGenderPresenter provideOnboardGenderPresenter(ApplicationModule instance,
      RxSchedulersAbs rxSchedulersAbs, ResourcesUtils resourcesUtils,
      IOnboardInteractor onboardInteractor, IProfileInteractor profileInteractor,
      GlobalInfoUtil globalInfoUtil, IPreferencesRepository preferencesRepository) {
    // The null check throws rather than returning null, so a presenter obtained here or through
    // get is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardGenderPresenter(rxSchedulersAbs, resourcesUtils, onboardInteractor, profileInteractor, globalInfoUtil, preferencesRepository));
  }
}
