/*
 * Dagger factory that builds FeedbackInteractor instances from two providers, one for the feedback
 * repository and one for the data-store repository. get pulls a value from each provider on every
 * call and passes them to newInstance, which only calls the constructor. create wraps the
 * providers without resolving them.
 */
package ru.selvatra.android.domain.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDataStoreRepository;

public final class FeedbackInteractor_Factory implements Factory<FeedbackInteractor> {
  private final Provider<IFeedbackRepository> feedbackRepositoryProvider;

  private final Provider<IDataStoreRepository> dataStoreRepositoryProvider;

  public FeedbackInteractor_Factory(Provider<IFeedbackRepository> feedbackRepositoryProvider,
      Provider<IDataStoreRepository> dataStoreRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // The providers are resolved here rather than in the constructor, so dependency lookup waits
    // until a FeedbackInteractor is actually requested.
    return newInstance(feedbackRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static FeedbackInteractor_Factory create(
      Provider<IFeedbackRepository> feedbackRepositoryProvider,
      Provider<IDataStoreRepository> dataStoreRepositoryProvider) {
    return new FeedbackInteractor_Factory(feedbackRepositoryProvider, dataStoreRepositoryProvider);
  }

  public static FeedbackInteractor newInstance(IFeedbackRepository feedbackRepository,
      IDataStoreRepository dataStoreRepository) {
    return new FeedbackInteractor(feedbackRepository, dataStoreRepository);
  }
}
