/*
 * Adapts SpecialModule.provideSpecialInteractor to a Dagger Factory: each get takes a repository
 * from the held provider and passes it to the module method, so caching is left to whoever wraps
 * this factory.
 */
package ru.selvatra.android.di.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.special.ISpecialInteractor;
import ru.selvatra.android.domain.special.ISpecialRepository;

public final class SpecialModule_ProvideSpecialInteractorFactory implements Factory<ISpecialInteractor> {
  private final SpecialModule module;

  private final Provider<ISpecialRepository> specialRepositoryProvider;

  public SpecialModule_ProvideSpecialInteractorFactory(SpecialModule module,
      Provider<ISpecialRepository> specialRepositoryProvider) {
    this.module = module;
    this.specialRepositoryProvider = specialRepositoryProvider;
  }

  @Override
  public ISpecialInteractor get() {
    // The repository provider is asked on every call, which is cheap only when it is itself
    // cached.
    return provideSpecialInteractor(module, specialRepositoryProvider.get());
  }

  /**
   * Takes providers, not instances, so nothing is built until get runs.
   */
  public static SpecialModule_ProvideSpecialInteractorFactory create(SpecialModule module,
      Provider<ISpecialRepository> specialRepositoryProvider) {
    return new SpecialModule_ProvideSpecialInteractorFactory(module, specialRepositoryProvider);
  }

  public static ISpecialInteractor provideSpecialInteractor(SpecialModule instance,
      ISpecialRepository repository) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialInteractor(repository));
  }
}
