/*
 * Builds NewProfilePresenter for Dagger from a scheduler provider and a profile interactor
 * provider. create stores them, and get takes one value from each per call and hands them to
 * newInstance, which calls the constructor.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class NewProfilePresenter_Factory implements Factory<NewProfilePresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  public NewProfilePresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public NewProfilePresenter get() {
    // Each call makes a new presenter; the dependencies are only as shared as their providers make
    // them.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
  }

  public static NewProfilePresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new NewProfilePresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static NewProfilePresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor) {
    return new NewProfilePresenter(rxSchedulersAbs, profileInteractor);
  }
}
