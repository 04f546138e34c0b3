/*
 * Builds ConfirmPhonePresenter for Dagger. Each get call takes a scheduler holder and a profile
 * interactor from its providers and passes them to the presenter's constructor, so every call
 * returns a new presenter. create wraps the providers, while newInstance takes dependencies that
 * are already built. newInstance can reach the package-private constructor because it lives in the
 * same package.
 */
package ru.selvatra.android.presentation.mvp.profile.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class ConfirmPhonePresenter_Factory implements Factory<ConfirmPhonePresenter> {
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
    // The providers are read on every call rather than once when the factory is built.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
  }

  public static ConfirmPhonePresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new ConfirmPhonePresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
  }

  public static ConfirmPhonePresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
    return new ConfirmPhonePresenter(rxSchedulersAbs, profileInteractor);
  }
}
