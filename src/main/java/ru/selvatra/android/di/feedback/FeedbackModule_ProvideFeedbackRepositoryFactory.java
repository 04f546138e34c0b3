/*
 * Adapts FeedbackModule.provideFeedbackRepository to Factory: get reads the API service from its
 * provider and passes it, with the module, to the static method. That method throws
 * NullPointerException if the module returns null.
 */
package ru.selvatra.android.di.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.feedback.IFeedbackRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackModule_ProvideFeedbackRepositoryFactory implements Factory<IFeedbackRepository> {
  private final FeedbackModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  public FeedbackModule_ProvideFeedbackRepositoryFactory(FeedbackModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IFeedbackRepository get() {
    // Each call asks the provider again and builds a new repository; the component wraps this
    // factory in DoubleCheck to keep one.
    return provideFeedbackRepository(module, apiServiceProvider.get());
  }

  // Only stores the references; nothing is resolved until get.
  public static FeedbackModule_ProvideFeedbackRepositoryFactory create(FeedbackModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    return new FeedbackModule_ProvideFeedbackRepositoryFactory(module, apiServiceProvider);
  }

  public static IFeedbackRepository provideFeedbackRepository(FeedbackModule instance,
      IBoscoApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRepository(apiService));
  }
}
