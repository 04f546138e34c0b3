/*
 * Dagger factory that builds the profile interactor from seven dependencies. The constructor and
 * create() only store the module and the providers, and nothing is resolved until get() runs.
 * get() then asks each provider for its value in argument order and hands the values to the static
 * provideProfileInteractor. That method calls the module's provideProfileInteractor and passes the
 * result through checkNotNullFromProvides, so a null from the module fails at once instead of
 * being injected. The factory keeps no result of its own, so each get() call repeats the whole
 * lookup and calls the module again.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDataStoreRepository;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.domain.subscribe.ISubscribeItemRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

/**
 * Implements Factory, which extends the javax.inject Provider, so other factories can take this
 * one as the source of an IProfileInteractor.
 */
public final class ApplicationModule_ProvideProfileInteractorFactory implements Factory<IProfileInteractor> {
  private final ApplicationModule module;

  /**
   * Each dependency is held as a provider rather than a value, so building this factory builds
   * none of the repositories; they are resolved only inside get().
   */
  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IDataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<ISubscribeItemRepository> subscribeItemRepositoryProvider;

  private final Provider<INotificationListRepository> notificationListRepositoryProvider;

  /**
   * The same eight arguments, in the same order, appear in create(), and once resolved in
   * provideProfileInteractor. Adding a dependency means changing all three together with get().
   */
  public ApplicationModule_ProvideProfileInteractorFactory(ApplicationModule module,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IDataStoreRepository> dataStoreRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<ISubscribeItemRepository> subscribeItemRepositoryProvider,
      Provider<INotificationListRepository> notificationListRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.subscribeItemRepositoryProvider = subscribeItemRepositoryProvider;
    this.notificationListRepositoryProvider = notificationListRepositoryProvider;
  }

  @Override
  public IProfileInteractor get() {
    // Providers are read left to right, so the profile repository is obtained first and the
    // notification list repository last; every call asks each provider again.
    return provideProfileInteractor(module, profileRepositoryProvider.get(), preferencesRepositoryProvider.get(), dataStoreRepositoryProvider.get(), globalInfoUtilProvider.get(), databaseRepositoryProvider.get(), subscribeItemRepositoryProvider.get(), notificationListRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideProfileInteractorFactory create(ApplicationModule module,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IDataStoreRepository> dataStoreRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<ISubscribeItemRepository> subscribeItemRepositoryProvider,
      Provider<INotificationListRepository> notificationListRepositoryProvider) {
    return new ApplicationModule_ProvideProfileInteractorFactory(module, profileRepositoryProvider, preferencesRepositoryProvider, dataStoreRepositoryProvider, globalInfoUtilProvider, databaseRepositoryProvider, subscribeItemRepositoryProvider, notificationListRepositoryProvider);
  }

  /**
   * Static, so the module method can be called with already resolved instances without building a
   * factory or any providers.
   */
  public static IProfileInteractor provideProfileInteractor(ApplicationModule instance,
      IProfileRepository profileRepository, IPreferencesRepository preferencesRepository,
      IDataStoreRepository dataStoreRepository, GlobalInfoUtil globalInfoUtil,
      IDatabaseRepository databaseRepository, ISubscribeItemRepository subscribeItemRepository,
      INotificationListRepository notificationListRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInteractor(profileRepository, preferencesRepository, dataStoreRepository, globalInfoUtil, databaseRepository, subscribeItemRepository, notificationListRepository));
  }
}
