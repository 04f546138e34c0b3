/*
 * Supplies the NotificationListMapper built by ApplicationModule with no other inputs, so get
 * simply forwards the stored module to the static method.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.data.mapper.NotificationListMapper;

public final class ApplicationModule_ProvideNotificationListMapperFactory implements Factory<NotificationListMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationListMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationListMapper get() {
    return provideNotificationListMapper(module);
  }

  public static ApplicationModule_ProvideNotificationListMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationListMapperFactory(module);
  }

  public static NotificationListMapper provideNotificationListMapper(ApplicationModule instance) {
    // Each call asks the module again, because nothing is cached here. A null from
    // provideNotificationListMapper throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListMapper());
  }
}
