/*
 * Dagger factory for RefreshTokenAuthenticator. It keeps one provider for each constructor
 * dependency, and get() pulls a value from each and builds a new instance through newInstance.
 * Each instance owns its own OkHttpClient, retry counter and flag, so retry state is shared only
 * by callers that use the same instance. The static create() wraps the four providers in a
 * factory, and newInstance builds one directly from ready values.
 */
package ru.selvatra.android.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class RefreshTokenAuthenticator_Factory implements Factory<RefreshTokenAuthenticator> {
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<Context> applicationContextProvider;

  public RefreshTokenAuthenticator_Factory(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<Context> applicationContextProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RefreshTokenAuthenticator get() {
    // Arguments follow the constructor's parameter order: preferences, host, global info, then
    // context. Reordering the providers would hand the wrong dependency to a parameter.
    return newInstance(
        preferencesRepositoryProvider.get(),
        hostRepositoryProvider.get(),
        globalInfoUtilProvider.get(),
        applicationContextProvider.get());
  }

  public static RefreshTokenAuthenticator_Factory create(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<Context> applicationContextProvider) {
    return new RefreshTokenAuthenticator_Factory(preferencesRepositoryProvider,
        hostRepositoryProvider, globalInfoUtilProvider, applicationContextProvider);
  }

  public static RefreshTokenAuthenticator newInstance(
      IPreferencesRepository preferencesRepository,
      HostRepository hostRepository,
      GlobalInfoUtil globalInfoUtil,
      Context applicationContext) {
    return new RefreshTokenAuthenticator(preferencesRepository, hostRepository, globalInfoUtil, applicationContext);
  }
}
