/*
 * Builds a DeliveryMapper by pulling a MainTabMapper from its provider and passing it to
 * ApplicationModule.provideDeliveryMapper. Nothing is cached in the factory. Whether repeated get
 * calls share one mapper therefore depends on the module and on how the MainTabMapper binding is
 * scoped.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.DeliveryMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;

public final class ApplicationModule_ProvideDeliveryMapperFactory implements Factory<DeliveryMapper> {
  private final ApplicationModule module;

  private final Provider<MainTabMapper> mainTabMapperProvider;

  public ApplicationModule_ProvideDeliveryMapperFactory(ApplicationModule module,
      Provider<MainTabMapper> mainTabMapperProvider) {
    this.module = module;
    this.mainTabMapperProvider = mainTabMapperProvider;
  }

  @Override
  public DeliveryMapper get() {
    // The provider is asked at call time, not at construction, so the MainTabMapper binding only
    // has to be resolvable when get first runs.
    return provideDeliveryMapper(module, mainTabMapperProvider.get());
  }

  public static ApplicationModule_ProvideDeliveryMapperFactory create(ApplicationModule module,
      Provider<MainTabMapper> mainTabMapperProvider) {
    return new ApplicationModule_ProvideDeliveryMapperFactory(module, mainTabMapperProvider);
  }

  public static DeliveryMapper provideDeliveryMapper(ApplicationModule instance,
      MainTabMapper mainTabMapper) {
    // A null from the module method becomes a NullPointerException here, at injection time,
    // instead of reaching the class that asked for the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryMapper(mainTabMapper));
  }
}
