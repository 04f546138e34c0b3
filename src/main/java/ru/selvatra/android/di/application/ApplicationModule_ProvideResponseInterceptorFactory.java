/*
 * Dagger factory for the network ResponseInterceptor. get() resolves a Gson instance, the
 * preferences repository and the network checker, in that order, and passes them to the static
 * provideResponseInterceptor. That method has the module build the interceptor and throws a
 * NullPointerException if the module returns null. The factory stores only the module and the
 * three providers.
 */
package ru.selvatra.android.di.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.NetworkChecker;
import ru.selvatra.android.data.network.interceptors.ResponseInterceptor;
import ru.selvatra.android.domain.global.IPreferencesRepository;

public final class ApplicationModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final ApplicationModule module;

  /**
   * Held unresolved, like the other two providers, so none of the three is built before get() is
   * called.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public ApplicationModule_ProvideResponseInterceptorFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public ResponseInterceptor get() {
    return provideResponseInterceptor(module, gsonProvider.get(), preferencesRepositoryProvider.get(), networkCheckerProvider.get());
  }

  public static ApplicationModule_ProvideResponseInterceptorFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new ApplicationModule_ProvideResponseInterceptorFactory(module, gsonProvider, preferencesRepositoryProvider, networkCheckerProvider);
  }

  public static ResponseInterceptor provideResponseInterceptor(ApplicationModule instance,
      Gson gson, IPreferencesRepository preferencesRepository, NetworkChecker networkChecker) {
    // The argument order (gson, preferences repository, network checker) matches the module method
    // and must match the call in get().
    return Preconditions.checkNotNullFromProvides(instance.provideResponseInterceptor(gson, preferencesRepository, networkChecker));
  }
}
