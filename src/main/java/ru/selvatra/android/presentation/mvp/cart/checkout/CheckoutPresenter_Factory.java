/*
 * Builds CheckoutPresenter instances for dependency injection, holding one provider for each of
 * the presenter's five constructor arguments.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  /**
   * Providers are stored as given and queried only inside get.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  /**
   * The constructor only stores the providers, in the same order as the presenter's own
   * constructor; no value is resolved until get is called.
   */
  public CheckoutPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Every call draws a fresh value from each of the five providers and constructs a new
    // presenter, so this factory keeps no presenter of its own.
    return newInstance(
        rxSchedulersAbsProvider.get(),
        cartInteractorProvider.get(),
        preferencesRepositoryProvider.get(),
        preferencesUtilProvider.get(),
        profileInteractorProvider.get());
  }

  /**
   * Static helper that wraps the five providers in a new factory without calling any of them.
   */
  public static CheckoutPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<IProfileInteractor> profileInteractorProvider) {
    return new CheckoutPresenter_Factory(rxSchedulersAbsProvider, cartInteractorProvider, preferencesRepositoryProvider, preferencesUtilProvider, profileInteractorProvider);
  }

  /**
   * Constructs a presenter straight from ready values, in the constructor's order: schedulers,
   * cart interactor, preferences repository, preferences utility, profile interactor.
   */
  public static CheckoutPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ICartInteractor cartInteractor, IPreferencesRepository preferencesRepository,
      PreferencesUtil preferencesUtil, IProfileInteractor profileInteractor) {
    return new CheckoutPresenter(rxSchedulersAbs, cartInteractor, preferencesRepository, preferencesUtil, profileInteractor);
  }
}
