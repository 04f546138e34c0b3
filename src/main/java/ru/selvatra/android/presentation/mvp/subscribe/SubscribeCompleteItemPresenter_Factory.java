/*
 * Builds SubscribeCompleteItemPresenter instances for dependency injection, holding one provider
 * per constructor argument and resolving them only when a presenter is requested.
 */
package ru.selvatra.android.presentation.mvp.subscribe;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SubscribeCompleteItemPresenter_Factory implements Factory<SubscribeCompleteItemPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public SubscribeCompleteItemPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SubscribeCompleteItemPresenter get() {
    // Each call asks both providers again and constructs a new presenter; whether the dependencies
    // themselves are shared depends on the providers.
    return newInstance(rxSchedulersAbsProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them yet.
   */
  public static SubscribeCompleteItemPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new SubscribeCompleteItemPresenter_Factory(rxSchedulersAbsProvider, preferencesRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from already resolved dependencies, bypassing the providers.
   */
  public static SubscribeCompleteItemPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IPreferencesRepository preferencesRepository) {
    return new SubscribeCompleteItemPresenter(rxSchedulersAbs, preferencesRepository);
  }
}
