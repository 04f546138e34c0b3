/*
 * Builds MainNotificationsPresenter for dependency injection. It keeps one provider for each
 * constructor argument. On each get it asks both providers for a value and passes them to the
 * constructor through newInstance, so every get returns a new presenter.
 */
package ru.selvatra.android.presentation.mvp.profile.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MainNotificationsPresenter_Factory implements Factory<MainNotificationsPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  public MainNotificationsPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public MainNotificationsPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
  }

  /**
   * Wraps the two providers in a factory without resolving them; values are drawn only when get is
   * called.
   */
  public static MainNotificationsPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new MainNotificationsPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
  }

  /**
   * Builds a presenter straight from values that are already resolved, with no providers involved.
   */
  public static MainNotificationsPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
    return new MainNotificationsPresenter(rxSchedulersAbs, profileInteractor);
  }
}
