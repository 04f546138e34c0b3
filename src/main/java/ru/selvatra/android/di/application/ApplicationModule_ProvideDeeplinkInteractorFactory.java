/*
 * Dagger factory that builds IDeeplinkInteractor from an IDeeplinkRepository. The repository comes
 * from a Provider, so it is obtained anew on each get() and passed to
 * ApplicationModule.provideDeeplinkInteractor.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IDeeplinkRepository;

public final class ApplicationModule_ProvideDeeplinkInteractorFactory implements Factory<IDeeplinkInteractor> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than an instance, which delays creating the repository until the
   * interactor is requested.
   */
  private final Provider<IDeeplinkRepository> deeplinkRepositoryProvider;

  public ApplicationModule_ProvideDeeplinkInteractorFactory(ApplicationModule module,
      Provider<IDeeplinkRepository> deeplinkRepositoryProvider) {
    this.module = module;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public IDeeplinkInteractor get() {
    return provideDeeplinkInteractor(module, deeplinkRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideDeeplinkInteractorFactory create(ApplicationModule module,
      Provider<IDeeplinkRepository> deeplinkRepositoryProvider) {
    return new ApplicationModule_ProvideDeeplinkInteractorFactory(module, deeplinkRepositoryProvider);
  }

  public static IDeeplinkInteractor provideDeeplinkInteractor(ApplicationModule instance,
      IDeeplinkRepository deeplinkRepository) {
    // The static variant takes an already built repository, and a null result from the module
    // fails the Preconditions check.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkInteractor(deeplinkRepository));
  }
}
