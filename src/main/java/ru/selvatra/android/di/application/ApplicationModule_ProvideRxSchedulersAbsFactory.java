/*
 * Dagger factory for RxSchedulersAbs with no dependencies. get() just calls the module's
 * provideRxSchedulersAbs and throws a NullPointerException if it returns null.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ApplicationModule_ProvideRxSchedulersAbsFactory implements Factory<RxSchedulersAbs> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxSchedulersAbsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulersAbs get() {
    // There are no providers to resolve, so each call goes straight to the module.
    return provideRxSchedulersAbs(module);
  }

  public static ApplicationModule_ProvideRxSchedulersAbsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxSchedulersAbsFactory(module);
  }

  public static RxSchedulersAbs provideRxSchedulersAbs(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxSchedulersAbs());
  }
}
