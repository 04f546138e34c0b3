/*
 * Dagger factory for IDataStoreRepository. get() pulls a Context from its provider and hands it to
 * ApplicationModule.provideDataStoreRepository, returning whatever implementation the module
 * builds.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDataStoreRepository;

public final class ApplicationModule_ProvideDataStoreRepositoryFactory implements Factory<IDataStoreRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDataStoreRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDataStoreRepository get() {
    // The Context comes from the provider on each call, so every get() performs a fresh lookup and
    // a fresh module call.
    return provideDataStoreRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDataStoreRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDataStoreRepositoryFactory(module, contextProvider);
  }

  public static IDataStoreRepository provideDataStoreRepository(ApplicationModule instance,
      Context context) {
    // A null from the module makes checkNotNullFromProvides throw here rather than later, where
    // the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreRepository(context));
  }
}
