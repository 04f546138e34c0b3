/*
 * Supplies InputPhonePresenter instances for Dagger, taking the scheduler and the profile
 * interactor from their providers on each get().
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class InputPhonePresenter_Factory implements Factory<InputPhonePresenter> {
  /**
   * The factory holds providers rather than values, so every get() fetches the dependencies anew.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  public InputPhonePresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Returns a new presenter on each call; nothing is cached here.
   */
  @Override
  public InputPhonePresenter get() {
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
  }

  /**
   * Static creator that takes the providers in constructor order.
   */
  public static InputPhonePresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new InputPhonePresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
  }

  /**
   * Builds directly from ready values; get() delegates here, so both paths construct the presenter
   * the same way.
   */
  public static InputPhonePresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
    return new InputPhonePresenter(rxSchedulersAbs, profileInteractor);
  }
}
