/*
 * Supplies ISubscribeItemInteractor by combining the subscribe-item repository and the preferences
 * repository through ApplicationModule.provideSubscribeItemInteractor. The constructor and create
 * only keep the two providers. get resolves both providers on each call, repository first and
 * preferences second, and then calls the module. The static provideSubscribeItemInteractor does
 * the same module call for callers that already hold both values.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemRepository;

public final class ApplicationModule_ProvideSubscribeItemInteractorFactory implements Factory<ISubscribeItemInteractor> {
  private final ApplicationModule module;

  private final Provider<ISubscribeItemRepository> subscribeItemRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public ApplicationModule_ProvideSubscribeItemInteractorFactory(ApplicationModule module,
      Provider<ISubscribeItemRepository> subscribeItemRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.subscribeItemRepositoryProvider = subscribeItemRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ISubscribeItemInteractor get() {
    // Both providers are queried again on every call. If the repository provider throws, the
    // preferences provider is never reached.
    return provideSubscribeItemInteractor(module, subscribeItemRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideSubscribeItemInteractorFactory create(
      ApplicationModule module,
      Provider<ISubscribeItemRepository> subscribeItemRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new ApplicationModule_ProvideSubscribeItemInteractorFactory(module, subscribeItemRepositoryProvider, preferencesRepositoryProvider);
  }

  public static ISubscribeItemInteractor provideSubscribeItemInteractor(ApplicationModule instance,
      ISubscribeItemRepository subscribeItemRepository,
      IPreferencesRepository preferencesRepository) {
    // Throws NullPointerException when the module method returns null, so get never hands out a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeItemInteractor(subscribeItemRepository, preferencesRepository));
  }
}
