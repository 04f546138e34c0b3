/*
 * Supplies IVersionInteractor by reading IVersionRepository from its provider and passing it to
 * ApplicationModule.provideVersionInteractor. Each get repeats the lookup and the construction,
 * and keeps nothing between calls.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.version.IVersionInteractor;
import ru.selvatra.android.domain.version.IVersionRepository;

public final class ApplicationModule_ProvideVersionInteractorFactory implements Factory<IVersionInteractor> {
  private final ApplicationModule module;

  private final Provider<IVersionRepository> repositoryProvider;

  public ApplicationModule_ProvideVersionInteractorFactory(ApplicationModule module,
      Provider<IVersionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IVersionInteractor get() {
    // The repository is resolved at call time, not when the factory is built.
    return provideVersionInteractor(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideVersionInteractorFactory create(ApplicationModule module,
      Provider<IVersionRepository> repositoryProvider) {
    return new ApplicationModule_ProvideVersionInteractorFactory(module, repositoryProvider);
  }

  public static IVersionInteractor provideVersionInteractor(ApplicationModule instance,
      IVersionRepository repository) {
    // A null interactor from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionInteractor(repository));
  }
}
