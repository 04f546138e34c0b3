/*
 * Builds a PreferencesUtil via ApplicationModule.providePreferencesUtil from a Context and a
 * GlobalInfoUtil, both held as providers. Calling get resolves the Context first and
 * GlobalInfoUtil second, then the static method delegates to the module and rejects a null result.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvidePreferencesUtilFactory implements Factory<PreferencesUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The same GlobalInfoUtil type also feeds the notification interactor and both onboarding
   * presenters. Whether they share one instance depends on the provider passed in here.
   */
  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public ApplicationModule_ProvidePreferencesUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public PreferencesUtil get() {
    // Nothing is cached, so each get call yields a fresh module call. Any single shared
    // PreferencesUtil has to come from the module or the surrounding wiring.
    return providePreferencesUtil(module, contextProvider.get(), globalInfoUtilProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesUtilFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new ApplicationModule_ProvidePreferencesUtilFactory(module, contextProvider, globalInfoUtilProvider);
  }

  public static PreferencesUtil providePreferencesUtil(ApplicationModule instance, Context context,
      GlobalInfoUtil globalInfoUtil) {
    // A null from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesUtil(context, globalInfoUtil));
  }
}
