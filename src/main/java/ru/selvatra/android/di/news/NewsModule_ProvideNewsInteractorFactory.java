/*
 * Wraps NewsModule.provideNewsInteractor as a Factory that holds the module and a repository
 * provider. Each get pulls a repository and asks the module for a new interactor, so nothing is
 * cached here. A caller wanting one instance must wrap the factory in a caching provider.
 */
package ru.selvatra.android.di.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.news.INewsInteractor;
import ru.selvatra.android.domain.news.INewsRepository;

public final class NewsModule_ProvideNewsInteractorFactory implements Factory<INewsInteractor> {
  private final NewsModule module;

  private final Provider<INewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideNewsInteractorFactory(NewsModule module,
      Provider<INewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public INewsInteractor get() {
    // The repository is resolved on every call, so a DoubleCheck-wrapped repository provider keeps
    // all interactors on one repository.
    return provideNewsInteractor(module, newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideNewsInteractorFactory create(NewsModule module,
      Provider<INewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideNewsInteractorFactory(module, newsRepositoryProvider);
  }

  public static INewsInteractor provideNewsInteractor(NewsModule instance,
      INewsRepository newsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // interactor never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsInteractor(newsRepository));
  }
}
