/*
 * Dagger factory that produces IBoscoApiService by passing a Retrofit, fetched from its provider,
 * to the module's provideAssistantApiService. Each get repeats that call. Any single-instance
 * behaviour must therefore come from the component wrapping this factory.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.selvatra.android.data.network.IBoscoApiService;

public final class ApplicationModule_ProvideAssistantApiServiceFactory implements Factory<IBoscoApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAssistantApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBoscoApiService get() {
    // The Retrofit provider is resolved on every call, not when the factory is built.
    return provideAssistantApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideAssistantApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAssistantApiServiceFactory(module, retrofitProvider);
  }

  public static IBoscoApiService provideAssistantApiService(ApplicationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAssistantApiService(retrofit));
  }
}
