/*
 * Supplies ConfirmPhonePresenter instances for Dagger, pulling the scheduler and the profile
 * interactor from their providers on each get().
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ConfirmPhonePresenter_Factory implements Factory<ConfirmPhonePresenter> {
  /**
   * The factory keeps providers rather than values, so every get() fetches its dependencies again.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  public ConfirmPhonePresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ConfirmPhonePresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
  }

  /**
   * Static creator that takes the providers in constructor order.
   */
  public static ConfirmPhonePresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new ConfirmPhonePresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
  }

  /**
   * Builds a presenter from ready values; get() routes through here, and it can reach the
   * package-private constructor because it is in the same package.
   */
  public static ConfirmPhonePresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
    return new ConfirmPhonePresenter(rxSchedulersAbs, profileInteractor);
  }
}
