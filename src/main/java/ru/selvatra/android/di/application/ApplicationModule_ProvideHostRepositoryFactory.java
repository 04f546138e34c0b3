/*
 * Creates a HostRepository by passing a PreferencesUtil, pulled from its provider, to
 * ApplicationModule.provideHostRepository. Each get resolves the PreferencesUtil again and calls
 * the module again. The factory itself keeps no HostRepository between calls.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.preferences.PreferencesUtil;

public final class ApplicationModule_ProvideHostRepositoryFactory implements Factory<HostRepository> {
  private final ApplicationModule module;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  public ApplicationModule_ProvideHostRepositoryFactory(ApplicationModule module,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    this.module = module;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  @Override
  public HostRepository get() {
    // The PreferencesUtil is resolved here on each call, so constructing this factory does not yet
    // touch preferences.
    return provideHostRepository(module, preferencesUtilProvider.get());
  }

  public static ApplicationModule_ProvideHostRepositoryFactory create(ApplicationModule module,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    return new ApplicationModule_ProvideHostRepositoryFactory(module, preferencesUtilProvider);
  }

  public static HostRepository provideHostRepository(ApplicationModule instance,
      PreferencesUtil preferencesUtil) {
    // If the module returns null, this throws NullPointerException before the repository reaches
    // any dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRepository(preferencesUtil));
  }
}
