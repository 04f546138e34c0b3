/*
 * Turns a repository provider into an IMarketsInteractor by calling
 * MarketsModule.provideMarketsInteractor. Each get() first asks the repository provider, then the
 * module, and returns a new interactor unless the caller caches it.
 */
package ru.selvatra.android.di.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.domain.markets.IMarketsRepository;

public final class MarketsModule_ProvideMarketsInteractorFactory implements Factory<IMarketsInteractor> {
  private final MarketsModule module;

  private final Provider<IMarketsRepository> marketsRepositoryProvider;

  public MarketsModule_ProvideMarketsInteractorFactory(MarketsModule module,
      Provider<IMarketsRepository> marketsRepositoryProvider) {
    this.module = module;
    this.marketsRepositoryProvider = marketsRepositoryProvider;
  }

  @Override
  public IMarketsInteractor get() {
    return provideMarketsInteractor(module, marketsRepositoryProvider.get());
  }

  public static MarketsModule_ProvideMarketsInteractorFactory create(MarketsModule module,
      Provider<IMarketsRepository> marketsRepositoryProvider) {
    return new MarketsModule_ProvideMarketsInteractorFactory(module, marketsRepositoryProvider);
  }

  public static IMarketsInteractor provideMarketsInteractor(MarketsModule instance,
      IMarketsRepository repository) {
    // A null from the module method becomes a NullPointerException here instead of reaching a
    // fragment later.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsInteractor(repository));
  }
}
