/*
 * Adapts FeedbackModule.provideFeedbackInteractor to Factory: get fetches a repository and a data
 * store from the two providers and passes them, with the module, to the static method. That method
 * throws NullPointerException when the module returns null.
 */
package ru.selvatra.android.di.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.feedback.IFeedbackInteractor;
import ru.selvatra.android.domain.feedback.IFeedbackRepository;
import ru.selvatra.android.domain.global.IDataStoreRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackModule_ProvideFeedbackInteractorFactory implements Factory<IFeedbackInteractor> {
  private final FeedbackModule module;

  // get calls both providers once each, the repository first and then the data store; when they
  // are cached, every interactor built shares those instances.
  private final Provider<IFeedbackRepository> feedbackRepositoryProvider;

  private final Provider<IDataStoreRepository> dataStoreRepositoryProvider;

  public FeedbackModule_ProvideFeedbackInteractorFactory(FeedbackModule module,
      Provider<IFeedbackRepository> feedbackRepositoryProvider,
      Provider<IDataStoreRepository> dataStoreRepositoryProvider) {
    this.module = module;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public IFeedbackInteractor get() {
    // Example: two get calls on an unwrapped factory create two interactors, and both hold the
    // same repository when feedbackRepositoryProvider is DoubleCheck-wrapped, as it is in the
    // component.
    return provideFeedbackInteractor(module, feedbackRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackInteractorFactory create(FeedbackModule module,
      Provider<IFeedbackRepository> feedbackRepositoryProvider,
      Provider<IDataStoreRepository> dataStoreRepositoryProvider) {
    return new FeedbackModule_ProvideFeedbackInteractorFactory(module, feedbackRepositoryProvider, dataStoreRepositoryProvider);
  }

  public static IFeedbackInteractor provideFeedbackInteractor(FeedbackModule instance,
      IFeedbackRepository repository, IDataStoreRepository storeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackInteractor(repository, storeRepository));
  }
}
