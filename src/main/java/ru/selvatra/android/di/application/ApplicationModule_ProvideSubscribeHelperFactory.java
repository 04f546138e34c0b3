/*
 * Supplies ISubscribeHelper straight from ApplicationModule.provideSubscribeHelper, which needs no
 * other dependencies, so no providers are stored.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;

public final class ApplicationModule_ProvideSubscribeHelperFactory implements Factory<ISubscribeHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSubscribeHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ISubscribeHelper get() {
    return provideSubscribeHelper(module);
  }

  public static ApplicationModule_ProvideSubscribeHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSubscribeHelperFactory(module);
  }

  public static ISubscribeHelper provideSubscribeHelper(ApplicationModule instance) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeHelper());
  }
}
