/*
 * Dagger factory that builds OnlineConsultantPresenter from two providers, one for the Rx
 * schedulers and one for the profile interactor. create only wraps the providers. get pulls a
 * value from each provider at call time and passes both to newInstance, which calls the injected
 * constructor directly.
 */
package ru.selvatra.android.presentation.mvp.profile.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class OnlineConsultantPresenter_Factory implements Factory<OnlineConsultantPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  public OnlineConsultantPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public OnlineConsultantPresenter get() {
    // A new presenter is constructed on every call, and the providers are read in constructor
    // order, schedulers first.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
  }

  public static OnlineConsultantPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new OnlineConsultantPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static OnlineConsultantPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor) {
    return new OnlineConsultantPresenter(rxSchedulersAbs, profileInteractor);
  }
}
