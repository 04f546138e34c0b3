/*
 * Adapts SearchModule.provideSearchInteractor to a Dagger Factory. Get resolves the search
 * repository and the database repository from their providers and passes them to the module
 * method. The factory caches nothing itself; DaggerSearchComponent wraps it in DoubleCheck so the
 * interactor is built once per component.
 */
package ru.selvatra.android.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.domain.search.ISearchRepository;

public final class SearchModule_ProvideSearchInteractorFactory implements Factory<ISearchInteractor> {
  private final SearchModule module;

  /**
   * In DaggerSearchComponent this is the DoubleCheck-cached repository provider, so every
   * interactor built here would share one repository.
   */
  private final Provider<ISearchRepository> repositoryProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  public SearchModule_ProvideSearchInteractorFactory(SearchModule module,
      Provider<ISearchRepository> repositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public ISearchInteractor get() {
    // Both providers are called on every get, and the repository is resolved before the database
    // repository.
    return provideSearchInteractor(module, repositoryProvider.get(), databaseRepositoryProvider.get());
  }

  /**
   * Static creator used by the component's initialize instead of calling the constructor directly.
   */
  public static SearchModule_ProvideSearchInteractorFactory create(SearchModule module,
      Provider<ISearchRepository> repositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider) {
    return new SearchModule_ProvideSearchInteractorFactory(module, repositoryProvider, databaseRepositoryProvider);
  }

  public static ISearchInteractor provideSearchInteractor(SearchModule instance,
      ISearchRepository searchRepository, IDatabaseRepository databaseRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInteractor(searchRepository, databaseRepository));
  }
}
