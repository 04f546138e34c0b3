/*
 * Builds PrivateInfoPresenter for Dagger from four providers: schedulers, the profile interactor,
 * the cart interactor and the preferences repository. create stores the providers once. get reads
 * one value from each on every call and passes them to newInstance, which runs the presenter's
 * constructor.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Instances are created through create, so one factory can serve many get calls.
 */
public final class PrivateInfoPresenter_Factory implements Factory<PrivateInfoPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  /**
   * Like the other three fields, this is read only inside get; it is never resolved during
   * construction.
   */
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public PrivateInfoPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PrivateInfoPresenter get() {
    // Argument order follows the presenter constructor, with the cart interactor third and
    // preferences last. Each call returns a new presenter.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), cartInteractorProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PrivateInfoPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new PrivateInfoPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, cartInteractorProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds the presenter from ready values without touching any provider, for callers that already
   * hold all four dependencies.
   */
  public static PrivateInfoPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, ICartInteractor cartInteractor,
      IPreferencesRepository preferencesRepository) {
    return new PrivateInfoPresenter(rxSchedulersAbs, profileInteractor, cartInteractor, preferencesRepository);
  }
}
