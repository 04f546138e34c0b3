/*
 * Builds NewsInteractor instances for Dagger from a provider of INewsRepository. get resolves the
 * provider and hands the repository to newInstance, so each call to get makes a new interactor.
 */
package ru.selvatra.android.domain.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsInteractor_Factory implements Factory<NewsInteractor> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  public NewsInteractor_Factory(Provider<INewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsInteractor get() {
    // The provider is queried on every get rather than at construction, so the repository is
    // resolved only when an interactor is requested.
    return newInstance(newsRepositoryProvider.get());
  }

  public static NewsInteractor_Factory create(
      Provider<INewsRepository> newsRepositoryProvider) {
    return new NewsInteractor_Factory(newsRepositoryProvider);
  }

  public static NewsInteractor newInstance(INewsRepository newsRepository) {
    return new NewsInteractor(newsRepository);
  }
}
