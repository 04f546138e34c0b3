/*
 * Supplies the feedback layer's implementations: the interactor is built from the repository and
 * the data store, which come from the API service and the application context. All three bindings
 * carry FeedbackScope, so a component keeps one of each.
 */
package ru.selvatra.android.di.feedback;

import android.content.Context;

import dagger.Provides;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.FeedbackRepository;
import ru.selvatra.android.data.store.DataStoreRepository;
import ru.selvatra.android.domain.feedback.FeedbackInteractor;
import ru.selvatra.android.domain.feedback.IFeedbackInteractor;
import ru.selvatra.android.domain.feedback.IFeedbackRepository;
import ru.selvatra.android.domain.global.IDataStoreRepository;

@dagger.Module
public class FeedbackModule {

  @FeedbackScope
  @Provides
  IFeedbackInteractor provideFeedbackInteractor(IFeedbackRepository repository, IDataStoreRepository storeRepository) {
    return new FeedbackInteractor(repository, storeRepository);
  }

  @FeedbackScope
  @Provides
  IFeedbackRepository provideFeedbackRepository(IBoscoApiService apiService) {
    return new FeedbackRepository(apiService);
  }

  @FeedbackScope
  @Provides
  IDataStoreRepository provideDataStoreRepository(Context context) {
    return new DataStoreRepository(context);
  }

}
