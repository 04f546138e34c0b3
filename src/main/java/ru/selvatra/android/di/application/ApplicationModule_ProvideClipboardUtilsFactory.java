/*
 * Dagger factory for ClipboardUtils. Each get() fetches a Context from its provider and passes it
 * to ApplicationModule.provideClipboardUtils, and the result is checked for null.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.ClipboardUtils;

public final class ApplicationModule_ProvideClipboardUtilsFactory implements Factory<ClipboardUtils> {
  private final ApplicationModule module;

  /**
   * Resolved on every get(), not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideClipboardUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardUtils get() {
    return provideClipboardUtils(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideClipboardUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideClipboardUtilsFactory(module, contextProvider);
  }

  /**
   * Static entry point that needs no factory instance. A null from the module fails the
   * Preconditions check here.
   */
  public static ClipboardUtils provideClipboardUtils(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardUtils(context));
  }
}
