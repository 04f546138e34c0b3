/*
 * Adapts StylistModule.provideStylistInteractor to a Factory. On each get it pulls a repository
 * from the stored provider and passes it to the module method, with a null check on the result.
 */
package ru.selvatra.android.di.stylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.stylist.IStylistInteractor;
import ru.selvatra.android.domain.stylist.IStylistRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StylistModule_ProvideStylistInteractorFactory implements Factory<IStylistInteractor> {
  private final StylistModule module;

  private final Provider<IStylistRepository> stylistRepositoryProvider;

  public StylistModule_ProvideStylistInteractorFactory(StylistModule module,
      Provider<IStylistRepository> stylistRepositoryProvider) {
    this.module = module;
    this.stylistRepositoryProvider = stylistRepositoryProvider;
  }

  // Nothing is cached here: each call asks the repository provider again and creates a new
  // interactor, so reuse depends on wrapping this factory.
  @Override
  public IStylistInteractor get() {
    return provideStylistInteractor(module, stylistRepositoryProvider.get());
  }

  public static StylistModule_ProvideStylistInteractorFactory create(StylistModule module,
      Provider<IStylistRepository> stylistRepositoryProvider) {
    return new StylistModule_ProvideStylistInteractorFactory(module, stylistRepositoryProvider);
  }

  // Static so it can run without a factory instance; a null return from the module fails at once.
  public static IStylistInteractor provideStylistInteractor(StylistModule instance,
      IStylistRepository stylistRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStylistInteractor(stylistRepository));
  }
}
