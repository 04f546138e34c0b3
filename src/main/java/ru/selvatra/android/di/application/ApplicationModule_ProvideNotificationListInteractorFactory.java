/*
 * Builds an INotificationListInteractor from a notification list repository and a GlobalInfoUtil,
 * both taken from providers stored at construction. Calling get resolves the two providers in
 * argument order, repository first, and passes them with the module to the static
 * provideNotificationListInteractor. That method delegates to ApplicationModule and rejects a null
 * result. The class holds no instance between calls, so whether callers share one interactor
 * depends on the providers and the module, not on this class. The static create method and the
 * constructor do the same thing.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvideNotificationListInteractorFactory implements Factory<INotificationListInteractor> {
  private final ApplicationModule module;

  private final Provider<INotificationListRepository> notificationListRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public ApplicationModule_ProvideNotificationListInteractorFactory(ApplicationModule module,
      Provider<INotificationListRepository> notificationListRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.module = module;
    this.notificationListRepositoryProvider = notificationListRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public INotificationListInteractor get() {
    // Java evaluates arguments left to right, so repository construction always runs before
    // GlobalInfoUtil is fetched. Any side effects of those providers happen in that order.
    return provideNotificationListInteractor(module, notificationListRepositoryProvider.get(), globalInfoUtilProvider.get());
  }

  public static ApplicationModule_ProvideNotificationListInteractorFactory create(ApplicationModule module,
      Provider<INotificationListRepository> notificationListRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new ApplicationModule_ProvideNotificationListInteractorFactory(module, notificationListRepositoryProvider, globalInfoUtilProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the interactor without a factory
   * object. It gives the same null check as get.
   */
  public static INotificationListInteractor provideNotificationListInteractor(ApplicationModule instance,
      INotificationListRepository notificationListRepository, GlobalInfoUtil globalInfoUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListInteractor(notificationListRepository, globalInfoUtil));
  }
}
