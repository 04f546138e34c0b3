/*
 * Builds an OnboardLocationPresenter via ApplicationModule.provideOnboardLocationPresenter from
 * seven inputs. These are Rx schedulers, resource helpers, the onboarding interactor,
 * GlobalInfoUtil, the profile interactor, the places interactor and the preferences repository.
 * The constructor stores one provider for each. Calling get resolves them left to right in that
 * order, then the static provideOnboardLocationPresenter calls the module and throws on a null
 * result. It shares six inputs with the gender presenter factory, adds IPlacesInteractor, and
 * places GlobalInfoUtil before the profile interactor rather than after it. Nothing is cached, so
 * each get call yields whatever a new module call returns.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.onboard.OnboardLocationPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ApplicationModule_ProvideOnboardLocationPresenterFactory implements Factory<OnboardLocationPresenter> {
  private final ApplicationModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  private final Provider<IOnboardInteractor> onboardInteractorProvider;

  /**
   * Comes fourth here, ahead of the profile interactor, while the gender presenter factory puts it
   * after. Keep this order aligned with the module method's signature, not with the sibling
   * factory.
   */
  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  /**
   * Its type is what ApplicationModule_ProvidePlacesInteractorFactory yields, which is built from
   * an ILocationRepository. This is the one input the gender presenter does not take.
   */
  private final Provider<IPlacesInteractor> placesInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public ApplicationModule_ProvideOnboardLocationPresenterFactory(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPlacesInteractor> placesInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
    this.onboardInteractorProvider = onboardInteractorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.placesInteractorProvider = placesInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OnboardLocationPresenter get() {
    // All seven types are distinct, so any misordered argument fails to compile instead of
    // silently handing one dependency in place of another. If an earlier provider throws, the
    // later ones are never called.
    return provideOnboardLocationPresenter(module, rxSchedulersAbsProvider.get(), resourcesUtilsProvider.get(), onboardInteractorProvider.get(), globalInfoUtilProvider.get(), profileInteractorProvider.get(), placesInteractorProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideOnboardLocationPresenterFactory create(ApplicationModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPlacesInteractor> placesInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    // Forwards positionally to the constructor. A new parameter has to be added at the same
    // position in the constructor, create, get and the static method.
    return new ApplicationModule_ProvideOnboardLocationPresenterFactory(module, rxSchedulersAbsProvider, resourcesUtilsProvider, onboardInteractorProvider, globalInfoUtilProvider, profileInteractorProvider, placesInteractorProvider, preferencesRepositoryProvider);
  }

  public static OnboardLocationPresenter provideOnboardLocationPresenter(ApplicationModule instance,
      RxSchedulersAbs rxSchedulersAbs, ResourcesUtils resourcesUtils,
      IOnboardInteractor onboardInteractor, GlobalInfoUtil globalInfoUtil,
      IProfileInteractor profileInteractor, IPlacesInteractor placesInteractor,
      IPreferencesRepository preferencesRepository) {
    // Throws a NullPointerException if the module returns null, so neither this method nor get
    // ever returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardLocationPresenter(rxSchedulersAbs, resourcesUtils, onboardInteractor, globalInfoUtil, profileInteractor, placesInteractor, preferencesRepository));
  }
}
