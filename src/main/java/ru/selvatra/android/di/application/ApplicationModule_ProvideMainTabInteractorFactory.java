/*
 * Produces an IMainTabInteractor by resolving an IMainTabRepository from its provider and passing
 * it to ApplicationModule.provideMainTabInteractor. Each get resolves the repository again and
 * calls the module again, with nothing cached in the factory. The interactor's only input is the
 * repository, so its data ultimately comes through the IMainTabRepository binding.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.main.IMainTabRepository;

public final class ApplicationModule_ProvideMainTabInteractorFactory implements Factory<IMainTabInteractor> {
  private final ApplicationModule module;

  private final Provider<IMainTabRepository> mainTabRepositoryProvider;

  public ApplicationModule_ProvideMainTabInteractorFactory(ApplicationModule module,
      Provider<IMainTabRepository> mainTabRepositoryProvider) {
    this.module = module;
    this.mainTabRepositoryProvider = mainTabRepositoryProvider;
  }

  @Override
  public IMainTabInteractor get() {
    // The repository is resolved per call. If that binding is unscoped, each interactor is built
    // over its own repository instance.
    return provideMainTabInteractor(module, mainTabRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideMainTabInteractorFactory create(ApplicationModule module,
      Provider<IMainTabRepository> mainTabRepositoryProvider) {
    return new ApplicationModule_ProvideMainTabInteractorFactory(module, mainTabRepositoryProvider);
  }

  public static IMainTabInteractor provideMainTabInteractor(ApplicationModule instance,
      IMainTabRepository mainTabRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainTabInteractor(mainTabRepository));
  }
}
