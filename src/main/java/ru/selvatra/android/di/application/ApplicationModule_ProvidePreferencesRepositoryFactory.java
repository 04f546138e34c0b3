/*
 * Builds an IPreferencesRepository by passing a PreferencesUtil from the stored provider to
 * ApplicationModule.providePreferencesRepository. Its input is the type that
 * ApplicationModule_ProvidePreferencesUtilFactory yields. Its output feeds both onboarding
 * presenter factories.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.global.IPreferencesRepository;

public final class ApplicationModule_ProvidePreferencesRepositoryFactory implements Factory<IPreferencesRepository> {
  private final ApplicationModule module;

  /**
   * Resolved lazily on get. When it comes from the PreferencesUtil factory, that call first
   * resolves a Context and a GlobalInfoUtil.
   */
  private final Provider<PreferencesUtil> preferencesUtilProvider;

  public ApplicationModule_ProvidePreferencesRepositoryFactory(ApplicationModule module,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    this.module = module;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  @Override
  public IPreferencesRepository get() {
    // Each call makes a new module call, because this class keeps no repository.
    return providePreferencesRepository(module, preferencesUtilProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesRepositoryFactory create(ApplicationModule module,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    return new ApplicationModule_ProvidePreferencesRepositoryFactory(module, preferencesUtilProvider);
  }

  public static IPreferencesRepository providePreferencesRepository(ApplicationModule instance,
      PreferencesUtil preferencesUtil) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(preferencesUtil));
  }
}
