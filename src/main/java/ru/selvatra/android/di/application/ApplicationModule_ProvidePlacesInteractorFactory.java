/*
 * Builds an IPlacesInteractor by passing an ILocationRepository from the stored provider to
 * ApplicationModule.providePlacesInteractor. The result is the places input of
 * ApplicationModule_ProvideOnboardLocationPresenterFactory.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPlacesInteractor;

public final class ApplicationModule_ProvidePlacesInteractorFactory implements Factory<IPlacesInteractor> {
  private final ApplicationModule module;

  /**
   * The only dependency. It is resolved only when get runs, never at construction, so wiring this
   * factory does not build a location repository.
   */
  private final Provider<ILocationRepository> locationRepositoryProvider;

  public ApplicationModule_ProvidePlacesInteractorFactory(ApplicationModule module,
      Provider<ILocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public IPlacesInteractor get() {
    // No caching: every call fetches the repository and calls the module again.
    return providePlacesInteractor(module, locationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidePlacesInteractorFactory create(ApplicationModule module,
      Provider<ILocationRepository> locationRepositoryProvider) {
    return new ApplicationModule_ProvidePlacesInteractorFactory(module, locationRepositoryProvider);
  }

  public static IPlacesInteractor providePlacesInteractor(ApplicationModule instance,
      ILocationRepository locationRepository) {
    // A null from the module method throws a NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesInteractor(locationRepository));
  }
}
