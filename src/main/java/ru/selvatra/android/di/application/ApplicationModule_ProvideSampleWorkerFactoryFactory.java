/*
 * Dagger factory for SampleWorkerFactory, which the module builds without any inputs. get()
 * delegates to the static method, and a null from the module ends in a NullPointerException.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.presentation.utils.worker.SampleWorkerFactory;

public final class ApplicationModule_ProvideSampleWorkerFactoryFactory implements Factory<SampleWorkerFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSampleWorkerFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SampleWorkerFactory get() {
    // Nothing is cached: a second get() asks the module for a new result.
    return provideSampleWorkerFactory(module);
  }

  public static ApplicationModule_ProvideSampleWorkerFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSampleWorkerFactoryFactory(module);
  }

  public static SampleWorkerFactory provideSampleWorkerFactory(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSampleWorkerFactory());
  }
}
