/*
 * Yields a GlobalInfoUtil by resolving a Context from its provider and calling
 * ApplicationModule.provideGlobalInfoUtil with it. Each get repeats both steps without keeping a
 * result. Sharing one GlobalInfoUtil across injections therefore depends on the module or on
 * component scoping.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvideGlobalInfoUtilFactory implements Factory<GlobalInfoUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGlobalInfoUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalInfoUtil get() {
    return provideGlobalInfoUtil(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideGlobalInfoUtilFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGlobalInfoUtilFactory(module, contextProvider);
  }

  public static GlobalInfoUtil provideGlobalInfoUtil(ApplicationModule instance, Context context) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalInfoUtil(context));
  }
}
