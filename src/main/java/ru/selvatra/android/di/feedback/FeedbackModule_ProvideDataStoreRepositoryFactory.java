/*
 * Adapts FeedbackModule.provideDataStoreRepository to Dagger's Factory: get takes a Context from
 * the provider and passes it, with the module, to the static method. That method can also be
 * called without a provider, and it throws NullPointerException if the module returns null.
 */
package ru.selvatra.android.di.feedback;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDataStoreRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackModule_ProvideDataStoreRepositoryFactory implements Factory<IDataStoreRepository> {
  private final FeedbackModule module;

  private final Provider<Context> contextProvider;

  public FeedbackModule_ProvideDataStoreRepositoryFactory(FeedbackModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDataStoreRepository get() {
    // Builds a new store on every call, so the component wraps this factory in DoubleCheck to keep
    // just one.
    return provideDataStoreRepository(module, contextProvider.get());
  }

  public static FeedbackModule_ProvideDataStoreRepositoryFactory create(FeedbackModule module,
      Provider<Context> contextProvider) {
    return new FeedbackModule_ProvideDataStoreRepositoryFactory(module, contextProvider);
  }

  public static IDataStoreRepository provideDataStoreRepository(FeedbackModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreRepository(context));
  }
}
