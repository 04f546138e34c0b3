/*
 * Builds LoginPresenter instances for Dagger from three providers: the scheduler abstraction, the
 * profile interactor and the preferences repository. The static create stores the providers once.
 * Each get call then pulls one value from every provider and passes them to newInstance, which
 * calls the constructor directly.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Holding providers rather than values lets each get call fetch dependencies afresh, so whether
 * they are shared depends on each provider's own scoping.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public LoginPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Provider order must match the constructor's parameter order, and each call yields a new
    // presenter.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new LoginPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, preferencesRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static LoginPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, IPreferencesRepository preferencesRepository) {
    return new LoginPresenter(rxSchedulersAbs, profileInteractor, preferencesRepository);
  }
}
