/*
 * Builds an INotificationListRepository from an IBoscoApiService and a NotificationListMapper held
 * as providers. Calling get resolves the API service first and the mapper second, then hands both
 * with the module to the static provideNotificationListRepository, which delegates to
 * ApplicationModule. The mapper input has the type that
 * ApplicationModule_ProvideNotificationListMapperFactory supplies. The repository this class
 * yields is in turn the input of ApplicationModule_ProvideNotificationListInteractorFactory.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.NotificationListMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;

public final class ApplicationModule_ProvideNotificationListRepositoryFactory implements Factory<INotificationListRepository> {
  private final ApplicationModule module;

  /**
   * Declared as an IBoscoApiService provider even though the field is named for an assistant
   * service. Its type, not its name, decides what gets injected.
   */
  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  private final Provider<NotificationListMapper> notificationListMapperProvider;

  public ApplicationModule_ProvideNotificationListRepositoryFactory(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<NotificationListMapper> notificationListMapperProvider) {
    this.module = module;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
    this.notificationListMapperProvider = notificationListMapperProvider;
  }

  @Override
  public INotificationListRepository get() {
    // Neither dependency is fetched until get runs. Each call fetches both again and asks the
    // module for a fresh result.
    return provideNotificationListRepository(module, assistantApiServiceProvider.get(), notificationListMapperProvider.get());
  }

  public static ApplicationModule_ProvideNotificationListRepositoryFactory create(ApplicationModule module,
      Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<NotificationListMapper> notificationListMapperProvider) {
    return new ApplicationModule_ProvideNotificationListRepositoryFactory(module, assistantApiServiceProvider, notificationListMapperProvider);
  }

  public static INotificationListRepository provideNotificationListRepository(ApplicationModule instance,
      IBoscoApiService assistantApiService, NotificationListMapper notificationListMapper) {
    // A null from the module method throws a NullPointerException, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListRepository(assistantApiService, notificationListMapper));
  }
}
