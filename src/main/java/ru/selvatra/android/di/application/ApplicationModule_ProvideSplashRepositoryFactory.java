/*
 * Supplies ISplashRepository by reading the API service from its provider and passing it to
 * ApplicationModule.provideSplashRepository. Each get repeats both the lookup and the module call.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.splash.ISplashRepository;

public final class ApplicationModule_ProvideSplashRepositoryFactory implements Factory<ISplashRepository> {
  private final ApplicationModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  public ApplicationModule_ProvideSplashRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ISplashRepository get() {
    // The API service is fetched again on every call, so this factory holds no service or
    // repository between calls.
    return provideSplashRepository(module, apiServiceProvider.get());
  }

  public static ApplicationModule_ProvideSplashRepositoryFactory create(
      ApplicationModule module, Provider<IBoscoApiService> apiServiceProvider) {
    return new ApplicationModule_ProvideSplashRepositoryFactory(module, apiServiceProvider);
  }

  public static ISplashRepository provideSplashRepository(ApplicationModule instance,
      IBoscoApiService apiService) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashRepository(apiService));
  }
}
