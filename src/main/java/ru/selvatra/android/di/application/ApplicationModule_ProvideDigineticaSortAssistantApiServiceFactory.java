/*
 * Produces an IDigineticaApiService by handing the Retrofit instance from its provider to
 * ApplicationModule.provideDigineticaSortAssistantApiService. The Retrofit binding is resolved on
 * every get, so each service is built against whatever instance that provider returns at that
 * moment. The static method lets callers that already hold a Retrofit skip the provider.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.selvatra.android.data.network.IDigineticaApiService;

public final class ApplicationModule_ProvideDigineticaSortAssistantApiServiceFactory implements Factory<IDigineticaApiService> {
  private final ApplicationModule module;

  /**
   * This is the only input the module method receives. Which Retrofit binding it refers to is
   * fixed by the caller of create or the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDigineticaSortAssistantApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDigineticaApiService get() {
    return provideDigineticaSortAssistantApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideDigineticaSortAssistantApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideDigineticaSortAssistantApiServiceFactory(module, retrofitProvider);
  }

  public static IDigineticaApiService provideDigineticaSortAssistantApiService(ApplicationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so a missing service fails at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDigineticaSortAssistantApiService(retrofit));
  }
}
