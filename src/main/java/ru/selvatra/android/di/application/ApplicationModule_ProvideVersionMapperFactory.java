/*
 * Supplies VersionMapper straight from ApplicationModule.provideVersionMapper, which takes no
 * arguments, so the factory holds only the module.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.data.mapper.VersionMapper;

public final class ApplicationModule_ProvideVersionMapperFactory implements Factory<VersionMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVersionMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VersionMapper get() {
    return provideVersionMapper(module);
  }

  public static ApplicationModule_ProvideVersionMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVersionMapperFactory(module);
  }

  public static VersionMapper provideVersionMapper(ApplicationModule instance) {
    // The module's result is returned only if it is non-null, otherwise a NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionMapper());
  }
}
