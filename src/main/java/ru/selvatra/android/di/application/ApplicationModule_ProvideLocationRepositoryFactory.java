/*
 * Builds an ILocationRepository from three inputs: a Context, an IBoscoApiService and an
 * IDatabaseRepository. Each comes from its own provider and is passed to
 * ApplicationModule.provideLocationRepository. Every get resolves all three again and calls the
 * module again. The static method takes the same three values already resolved, for callers that
 * do not go through providers.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.ILocationRepository;

public final class ApplicationModule_ProvideLocationRepositoryFactory implements Factory<ILocationRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  /**
   * Only stores the four references; no provider is asked until get runs, so construction order
   * among these bindings does not matter here.
   */
  public ApplicationModule_ProvideLocationRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public ILocationRepository get() {
    // Arguments are evaluated left to right, so Context is resolved first, then the API service,
    // then the database repository. An exception in an earlier provider means the later ones are
    // never asked.
    return provideLocationRepository(module, contextProvider.get(), assistantApiServiceProvider.get(), databaseRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideLocationRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider) {
    return new ApplicationModule_ProvideLocationRepositoryFactory(module, contextProvider, assistantApiServiceProvider, databaseRepositoryProvider);
  }

  public static ILocationRepository provideLocationRepository(ApplicationModule instance,
      Context context, IBoscoApiService assistantApiService,
      IDatabaseRepository databaseRepository) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(context, assistantApiService, databaseRepository));
  }
}
